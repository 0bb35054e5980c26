/*
 * Shows a paged news list for one category, with one tab per child category that chooses which
 * list is loaded. The category comes from the fragment arguments, and the view model, shared with
 * the activity, builds the tabs and a paging flow for a given id. initDefraudNews collects that
 * flow into the adapter and replaces any earlier collection. A load-state listener on the adapter
 * switches between the error, empty and list views and ends the pull-to-refresh, while tab
 * selection, refresh and retry all lead back into the same loading path.
 */
package com.belberix.shield.police.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.adapter.NewsAdapter
import com.belberix.shield.police.data.remote.entity.CategoryData
import com.belberix.shield.police.databinding.FragmentDefraudNewsBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DefraudNewsFragment : Hilt_DefraudNewsFragment() {
    /** Kept in the arguments, so a fragment the system re-creates shows the same category. */
    private val category: CategoryData get() = requireArguments().getParcelable(CATEGORY_DATA)!!

    companion object {
        private const val CATEGORY_DATA = "category_data"
        fun newInstance(category: CategoryData): DefraudNewsFragment {
            val fragment = DefraudNewsFragment()
            val args = Bundle()
            args.putParcelable(CATEGORY_DATA, category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for this view model
     * gets the same instance.
     */
    private val vm: DefraudNewsViewModel by activityViewModels()

    private lateinit var binding: FragmentDefraudNewsBinding

    lateinit var adapter: NewsAdapter

    /**
     * Holds the coroutine collecting the current news flow, so a later load can cancel it before
     * starting its own.
     */
    private var job: Job?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefraudNewsBinding.inflate(inflater,container,false)
        initViews()
        subscribeUI()
        return binding.root
    }

    private fun initViews() {
        // The tabs are built before the selection listener is added below, and the first list is
        // loaded by a direct call instead.
        vm.createTabByCategoryChild(binding.tabLayout,category.children)
        adapter = NewsAdapter { item ->
            // Every item is opened in the browser with type 1
            NewsBrowserActivity.start(requireContext(),item.uri,
                item.id,
                1)
        }
        binding.recyclerview.adapter = adapter
        // Runs on every load-state change, including Loading, so finishRefresh and
        // setChildRequestEnd are called on each change and not only when loading ends.
        adapter.addLoadStateListener {
            binding.layoutRefresh.finishRefresh()
            vm.setChildRequestEnd()
            when(it.refresh){
                is LoadState.Error->{
                    binding.noData.gone()
                    binding.layoutErrNetwork.visible()
                    binding.recyclerview.gone()
                }
                is LoadState.Loading ->{
                }

                is LoadState.NotLoading ->{
                    binding.layoutErrNetwork.gone()
                    if (adapter.itemCount == 0) { // 若数据量为0, 加载noDataDefault
                        binding.noData.visible()
                    } else {
                        binding.recyclerview.visible()
                        binding.noData.gone()
                    }
                    // Counts the items loaded so far, so with 20 or more the no-more footer shows,
                    // and with 19 it stays hidden.
                    if(adapter.snapshot().size >= 20){
                        binding.layoutNoMore.visible()
                    }else{
                        binding.layoutNoMore.gone()
                    }
                }
            }
        }
        vm.getTabDataFromRemote()
        // Without children the category's own id is loaded, and otherwise the first child's id is
        // loaded, which matches the first tab.
        val selectChild = if( category.children.isNullOrEmpty()) category.id else {category.children!![0].id}
        initDefraudNews(selectChild, "")
        binding.tabLayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val pos = tab?.position ?: 0
                // The tab position indexes the children list, and when children is null nothing is
                // loaded.
                val selectChild = category.children?.get(pos)
                selectChild?.let {
                    initDefraudNews(it.id, "")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.layoutRefresh.setOnRefreshListener {
            // selectedTabPosition is -1 when no tab is selected, and coerceAtLeast turns that into
            // 0, the first child.
            val reloadChild = if (category.children.isNullOrEmpty()) category.id else category.children!![binding.tabLayout.selectedTabPosition.coerceAtLeast(0)].id
            initDefraudNews(reloadChild, "")
        }
        binding.retry.setOnClickListener {
            // Retries the failed loads of the current paging data without building a new flow.
            adapter.retry()
        }
    }

    private fun initDefraudNews(id : Int, title : String){
        // Without this cancel, two collections could submit different lists into the same adapter.
        job?.cancel()
        job = lifecycleScope.launch {
            // collectLatest abandons submitting an older PagingData once a newer one is emitted.
            vm.createNewsFlow(id, title).collectLatest {
                adapter.submitData(it)
            }
        }
    }
    private fun subscribeUI(){

    }

}
