/*
 * Displays news categories as tabs over a swipeable pager, using category data from two view
 * models shared with the host activity. onCreateView inflates the binding before it wires the
 * click handlers and LiveData observers, because both steps read the binding. A category list that
 * arrives rebuilds the tabs and pages, an empty list is reported to the other view model, and a
 * failed category request reveals a retry button that asks for the categories again.
 */
package com.belberix.shield.police.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.adapter.news.NewsPagerAdapter
import com.belberix.shield.police.databinding.FragmentNewsBinding
import com.belberix.shield.police.ui.tools.SearchNewsActivity
import com.belberix.shield.police.utils.getMainFragmentPosition
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import com.belberix.shield.police.viewmodels.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewsFlowFragment : Hilt_NewsFlowFragment() {
    private lateinit var binding: FragmentNewsBinding

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with
     * anything else in the same activity.
     */
    private val vm: NewsViewModel by activityViewModels<NewsViewModel>()

    /**
     * 反诈资讯数据请求
     */
    private val newsVM: DefraudNewsViewModel by activityViewModels<DefraudNewsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentNewsBinding.inflate(inflater,container,false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        binding.searchLayout.setOnClickListener {
            SearchNewsActivity.start(requireContext())
        }
        // Hiding the button before re-requesting keeps it hidden while loading; only another
        // categoryFailure shows it again.
        binding.retry.setOnClickListener {
            binding.retry.visibility = View.GONE
            vm.getNewsCategory()
        }
    }

    private fun subscribeUI() {
        // Bound to viewLifecycleOwner, so observers drop when the view is destroyed, and a
        // recreated view receives the latest list again.
        vm.categoryLiveData.observe(viewLifecycleOwner) { list ->
            if(list.isNotEmpty()) {
                vm.createTabByDefraud(binding.tabLayout, list)
                binding.viewpager.adapter = NewsPagerAdapter(list, this)

                // attach() must follow setting the adapter, since the mediator throws when the
                // pager has none; each position takes its category's name.
                TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                    tab.text = list[position].name
                }.attach()
            } else {
                // An empty list builds no tabs and only marks the child request as ended.
                newsVM.setChildRequestEnd()
            }
        }
        vm.failureLiveData.observe(viewLifecycleOwner) {
            it.receiveException(requireContext())
        }
        // Unlike failureLiveData, this failure also shows the retry button, whose handler requests
        // the categories again.
        vm.categoryFailure.observe(viewLifecycleOwner) {
            it.receiveException(requireContext())
            binding.retry.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar is re-applied only while
        // getMainFragmentPosition() is 3.
        if(getMainFragmentPosition() == 3) {
            SystemUtils.setLightStatusBar(requireActivity())
        }
    }



}
