/*
 * Hosts a three-page news screen: a ViewPager filled by NewsContainerAdapter, with
 * TabLayoutMediator labelling each tab from the companion title list. Selecting the first tab
 * applies a dark-text palette to the tab bar, and any other tab applies a white palette. Three
 * activity-scoped view models drive a loading dialog from the account-switch flag, and user-switch
 * or category failures end the pending child request. onResume styles the status bar to match the
 * current page.
 */
package com.belberix.shield.police.ui.news

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.news.NewsContainerAdapter
import com.belberix.shield.police.databinding.FragmentNewsContainerBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.getColor
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.viewmodels.DefraudNewsViewModel
import com.belberix.shield.police.viewmodels.NewsViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class NewsContainerFragment : Hilt_NewsContainerFragment() {

    companion object {
        /**
         * Indexed by tab position, so it must hold one entry per adapter page; a page index past
         * the end throws.
         */
        private val title = arrayListOf("全民反诈", "近期风险", "诈骗揭秘")
    }

    private lateinit var binding: FragmentNewsContainerBinding
    private lateinit var adapter: NewsContainerAdapter
    private lateinit var loadingDialog: LoadingDialog

    /**
     * activityViewModels scopes these to the host activity, so sibling fragments in that activity
     * see the same state.
     */
    private val vm: DefraudNewsViewModel by activityViewModels()
    private val userVM: UserViewModel by activityViewModels()
    private val newsVM: NewsViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView and subscribeUI, since both read it.
        binding = FragmentNewsContainerBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        adapter = NewsContainerAdapter(requireActivity())
        binding.viewpager.adapter = adapter
        // attach links the tabs to the pages, labelling tab index i with title[i].
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, index ->
            tab.text = title[index]
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which falls to the else branch and the white
                // palette.
                when (tab?.position) {
                    0 -> {
                        binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_confirm_bg))
                        binding.tabLayout.setTabTextColors(
                            getColor(R.color.color_text_grey_900),
                            getColor(R.color.color_text_dark)
                        )

                    }

                    else -> {
                        binding.tabLayout.setSelectedTabIndicatorColor(getColor(R.color.color_text_light))
                        binding.tabLayout.setTabTextColors(
                            getColor(R.color.white_80),
                            getColor(R.color.white)
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

    }

    private fun subscribeUI() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, even
        // if the fragment lives on.
        vm.switchAccount.observe(viewLifecycleOwner) {
            if (it) loadingDialog.show()
            else loadingDialog.dismiss()
        }

        userVM.switchFailure.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission ends the child request.
            vm.setChildRequestEnd()
        }

        newsVM.categoryFailure.observe(viewLifecycleOwner) {
            vm.setChildRequestEnd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only on resume, not on tab changes; a page index above 2 leaves the status bar
        // unchanged.
        when (binding.viewpager.currentItem) {
            0 -> {
                SystemUtils.setLightStatusBar(requireActivity())
            }

            1 -> {
                setStatusBar(R.color.color_risk_bg_start)
            }

            2 -> {
                setStatusBar(R.color.color_confirm_bg)
            }
        }
    }
}
