/*
 * Shows promotion statistics per officer as a paged list that reloads whenever the unit path, the
 * wechat LiveData or the name filter changes. initView takes the starting path from the activity's
 * intent, and subscribeUI observes the shared UserOrgViewModel. Every change ends in initNaca,
 * which restarts collection of vm.nacaDataFlow. The path, name and job fields hold the state
 * shared between these steps.
 */
package com.belberix.shield.police.ui.statistics

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.belberix.shield.police.adapter.statistics.NACADataAdapter
import com.belberix.shield.police.databinding.FragmentNacaPoliceBinding
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.utils.view.showToolTipCompat
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 国家反诈中心APP推广统计：按民警分页，可按民警姓名搜索
 */
@AndroidEntryPoint(Fragment::class)
class NACAPoliceFragment : Hilt_NACAPoliceFragment() {

    private var job: Job? = null
    private var path: String = ""
    private var name: String = ""

    private lateinit var adapter: NACADataAdapter
    private val vm: UserOrgViewModel by activityViewModels()
    private lateinit var binding: FragmentNacaPoliceBinding

    companion object {
        /**
         * Passed as the type argument to nacaDataFlow to ask for officer rows.
         */
        private const val POLICE_TYPE = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNacaPoliceBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        // Starts from the intent's path extra; without that extra the path stays empty until
        // pathLiveData emits.
        path = activity?.intent?.getStringExtra("path") ?: ""
        // A tapped row opens PoliceDetailActivity with that row's own unit_path and my values and
        // the view model's current wechatId.
        adapter = NACADataAdapter {
            PoliceDetailActivity.start(requireContext(), it, vm.wechatId, it.unit_path, PoliceDetailActivity.TYPE_POLICE, it.my)
        }
        // The lambda given here submits empty PagingData, which clears the adapter's items; when
        // it runs is decided by setRecyclerView.
        binding.recyclerLayout.setRecyclerView(adapter, null) {
            lifecycleScope.launch {
                adapter.submitData(PagingData.empty())
            }
        }
        binding.search.setOnClickListener {
            search()
        }
        binding.tableTip.setOnClickListener {
            showToolTipCompat(this, binding.tableTip, "温馨提示：操作删除单位、删除宣传员、宣传员单位变更时，此单位/宣传员的推广战果将会同时删除，请谨慎操作！")
        }
    }

    //按民警姓名查询，空白则查全部
    private fun search() {
        // For example, the input "  abc " becomes "abc", and all-blank input becomes an empty
        // name.
        name = binding.searchInput.text.trim().toString()
        initNaca()
    }

    private fun subscribeUI() {
        // 观察当前单位
        vm.pathLiveData.observe(viewLifecycleOwner) {
            path = it
            initNaca()
        }
        vm.wechatLiveData.observe(viewLifecycleOwner) {
            initNaca()
        }
    }

    private fun initNaca() {
        // Only one collection feeds the adapter: a new path, account or search cancels the last.
        job?.cancel()
        // lifecycleScope belongs to the fragment, not its view, so the job runs until it is
        // cancelled here or the fragment is destroyed.
        job = lifecycleScope.launch {
            vm.nacaDataFlow(path, POLICE_TYPE, vm.wechatId, name)
                .collectLatest {
                    // collectLatest cancels a submitData still in progress when the flow emits a
                    // newer PagingData.
                    adapter.submitData(it)
                }
        }
    }

}
