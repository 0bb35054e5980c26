/*
 * Shows a paged news list for the category passed in the fragment arguments, with one tab per
 * child category. onCreateView reads that category and, only when it is present, builds the tabs
 * through the activity-scoped view model, wires the adapter and listeners, and starts the first
 * load. Every load goes through initDefraudNews, which cancels the previous collection job before
 * collecting a new paging flow, so only one category feeds the list at a time. The adapter's
 * refresh state decides whether the list, empty, network-error or no-more view is shown.
 */
package com.belberix.shield.police.ui.news

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.android.material.tabs.TabLayout
import com.belberix.shield.police.adapter.news.NewsAdapter
import com.belberix.shield.police.data.remote.entity.CategoryData
import com.belberix.shield.police.databinding.FragmentDefraudNewsBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 防诈资讯
 */
@AndroidEntryPoint(Fragment::class)
class DefraudNewsFragment : Hilt_DefraudNewsFragment() {

    /**
     * Scoped to the hosting activity, so this instance is shared with other fragments in the same
     * activity.
     */
    private val vm: DefraudNewsViewModel by activityViewModels()

    private lateinit var binding: FragmentDefraudNewsBinding

    private lateinit var adapter: NewsAdapter

    /**
     * The coroutine collecting the current category's pages; it is replaced on every tab change or
     * refresh.
     */
    private var job: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDefraudNewsBinding.inflate(inflater, container, false)
        // With no category argument, nothing is wired, the adapter stays uninitialised and an
        // empty layout is returned.
        val category = arguments?.getParcelable<CategoryData>(CATEGORY_DATA)
        category?.let {
            initViews(it)
            subscribeUI()
        }

        return binding.root
    }

    private fun subscribeUI() {


    }

    private fun initViews(category: CategoryData) {
        // A tab's position is later used as an index into category.children, so the tabs follow
        // the children's order.
        vm.createTabByCategoryChild(binding.tabLayout, category.children)
        adapter = NewsAdapter {
            NewsBrowserActivity.start(
                requireContext(), it.uri, it.id, 1
            )
        }

        binding.recyclerview.adapter = adapter

        // Runs on every load-state change, including appends, so the refresh spinner is stopped
        // and setChildRequestEnd is called each time.
        adapter.addLoadStateListener {
            binding.layoutRefresh.finishRefresh()

            vm.setChildRequestEnd()

            // Only the refresh state changes the layout; append states are not handled here.
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    binding.noData.gone()
                    binding.layoutErrNetwork.visible()
                    binding.recyclerview.gone()
                }

                is LoadState.Loading -> {

                }

                is LoadState.NotLoading -> {
                    binding.layoutErrNetwork.gone()

                    if (adapter.itemCount == 0) {
                        binding.noData.visible()
                    } else {
                        binding.recyclerview.visible()
                        binding.noData.gone()
                    }

                    // For example, 19 loaded items hide the no-more footer and 20 show it.
                    if (adapter.snapshot().size >= 20) {
                        binding.layoutNoMore.visible()
                    } else {
                        binding.layoutNoMore.gone()
                    }
                }
            }

        }

        vm.getTabDataFromRemote()

        val children = category.children

        // Without children, the category's own id is loaded; otherwise the first child's, matching
        // the first tab.
        initDefraudNews(
            if (children.isNullOrEmpty()) category.id else children[0].id, ""
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                val index = tab?.position ?: 0
                val ca = category.children?.get(index)
                ca?.let {
                    initDefraudNews(it.id, "")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // empty impl
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // empty impl
            }
        })

        binding.layoutRefresh.setOnRefreshListener {
            // getOrNull covers a selectedTabPosition of -1 when no tab is selected, falling back
            // to the first child.
            val selected = children?.getOrNull(binding.tabLayout.selectedTabPosition)
            initDefraudNews(
                if (children.isNullOrEmpty()) category.id else (selected ?: children[0]).id, ""
            )
        }

        binding.retry.setOnClickListener {
            adapter.retry()
        }
    }

    private fun initDefraudNews(categoryId: Int, key: String) {
        // Cancelling first stops the old flow from submitting pages of the previous category over
        // the new one.
        job?.cancel()
        job = lifecycleScope.launch {
            vm.createNewsFlow(categoryId, key).collectLatest {
                adapter.submitData(it)
            }
        }
    }


    companion object {

        private const val CATEGORY_DATA = "category_data"

        /**
         * The category is stored under CATEGORY_DATA, the key that onCreateView reads it back
         * from.
         */
        fun newInstance(category: CategoryData): DefraudNewsFragment {
            val fragment = DefraudNewsFragment()
            val args = Bundle()
            args.putParcelable(CATEGORY_DATA, category)
            fragment.arguments = args
            return fragment
        }
    }

}
