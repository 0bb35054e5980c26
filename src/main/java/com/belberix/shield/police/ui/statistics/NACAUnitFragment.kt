/*
 * Shows a paged list of unit statistics and reloads it when the shared view model publishes a new
 * unit path or wechat id. Each reload cancels the previous collection and feeds the view model's
 * paging flow into the adapter. Tapping a row opens PoliceDetailActivity for that row's unit.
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
import com.belberix.shield.police.databinding.FragmentNacaUnitBinding
import com.belberix.shield.police.ui.widget.setRecyclerView
import com.belberix.shield.police.utils.view.showToolTipCompat
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NACAUnitFragment : Hilt_NACAUnitFragment() {

    /**
     * Holds the running collection so that a newer load can cancel it first.
     */
    private var job: Job? = null
    /**
     * Starts from the activity's "path" extra and is replaced by each pathLiveData value.
     */
    private var path: String = ""

    private lateinit var adapter: NACADataAdapter
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    private val vm: UserOrgViewModel by activityViewModels()
    private lateinit var binding: FragmentNacaUnitBinding

    companion object {
        private const val UNIT_TYPE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNacaUnitBinding.inflate(inflater, container, false)
        // initView must run before subscribeUI, because an observer can call initNaca, which uses
        // the adapter at once.
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        path = activity?.intent?.getStringExtra("path") ?: ""
        adapter = NACADataAdapter {
            PoliceDetailActivity.start(requireContext(), it, vm.wechatId, it.unit_path, 1, it.my)
        }
        // The refresh callback submits empty paging data, which clears the shown rows.
        binding.recyclerLayout.setRecyclerView(adapter, null) {
            lifecycleScope.launch {
                adapter.submitData(PagingData.empty())
            }
        }
        binding.tableTip.setOnClickListener {
            showToolTipCompat(this, binding.tableTip, "温馨提示：操作删除单位、删除宣传员、宣传员单位变更时，此单位/宣传员的推广战果将会同时删除，请谨慎操作！")
        }
    }

    private fun subscribeUI() {
        // 观察当前单位
        vm.pathLiveData.observe(viewLifecycleOwner) {
            path = it
            initNaca()
        }
        // The emitted value is ignored, and initNaca reads vm.wechatId itself.
        vm.wechatLiveData.observe(viewLifecycleOwner) {
            initNaca()
        }

    }

    private fun initNaca() {
        // Without this cancel, two collectors could submit pages into the same adapter.
        job?.cancel()
        job = lifecycleScope.launch {
            vm.nacaDataFlow(path, UNIT_TYPE, vm.wechatId, "")
                .collectLatest {
                    adapter.submitData(it)
                }
        }
    }

}
