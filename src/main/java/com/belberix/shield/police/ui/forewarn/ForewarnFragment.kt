/*
 * Shows forewarnings in a three-tab pager, with a date-range filter, a phone search and a banner
 * that prompts the user to enable notifications. The list query is held by an activity-scoped
 * ForewarnListViewModel, which is shared with the hosting activity's other screens. On view
 * creation the default date range is set first, then the tabs, the date picker and the banner are
 * wired, and then the observers are attached. Navigation events jump to the first tab and refresh
 * the list. Search results come back through onActivityResult and update both the view model and
 * the title bar.
 */
package com.belberix.shield.police.ui.forewarn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.ForewarnListFragmentAdapter
import com.belberix.shield.police.data.local.NavigationData
import com.belberix.shield.police.databinding.FragmentForewarnBinding
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.widget.setPhone
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.NotificationHelper
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import com.belberix.shield.police.viewmodels.MainViewModel
import com.belberix.shield.police.viewmodels.forewarn.ForewarnListViewModel
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur

@AndroidEntryPoint(Fragment::class)
class ForewarnFragment : Hilt_ForewarnFragment() {
    /**
     * The stop states are numbered 1 to 3, while the matching tab positions in initView are 0 to
     * 2.
     */
    companion object {
        //未止付
        const val TYPE_STOP_NOPE = 1
        //止付中
        const val TYPE_STOP_PROCESS = 2
        //已止付
        const val TYPE_STOP_ALREADY = 3
        /**
         * Lets onActivityResult tell a search result apart from any other result.
         */
        private const val REQ_CODE_SEARCH = 1
    }

    lateinit var binding: FragmentForewarnBinding
    private lateinit var adapter: ForewarnListFragmentAdapter

    internal val forewarnListViewModel: ForewarnListViewModel by activityViewModels()
    private val forewarnViewModel: ForewarnViewModel by activityViewModels()
    private val mainActivity: MainViewModel by activityViewModels()

    /**
     * Phone number handed to SearchActivity as its starting value. It starts empty and is replaced
     * by the reset bean or by a non-null search result.
     */
    private var searchTarget: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForewarnBinding.inflate(inflater, container, false)
        // The default query time is set in initView before subscribeUI attaches observers. The
        // binding must already be inflated for both calls.
        initView()
        initDateIndicator()
        subscribeUI()
        return binding.root
    }

    private fun initDateIndicator() {
        binding.dateIndicator.setOnClickListener {
            // The dialog is built only while the fragment is attached; if activity is null, the
            // click does nothing.
            val dialog = activity?.let { DatePickerDialog(it) }
            dialog?.setOnDatePickListener(object : DatePickerDialog.OnDatePickListener{
                override fun onDatePick(startDate: Long, endDate: Long) {
                    // Both ends use the same pattern to build the "start - end" label, while the
                    // view model receives the raw millisecond values.
                    val start = DateAndTimeUtil.conversionTime(startDate,"yyyy年MM月dd日")
                    val end = DateAndTimeUtil.conversionTime(endDate,"yyyy年MM月dd日")
                    binding.dateIndicator.text = "$start - $end"
                    forewarnListViewModel.setQueryTime(startDate, endDate)
                }
            })
            dialog?.show()
        }
    }

    private fun navigationTo(position: Int) {
        binding.viewpager.currentItem = position
    }

    private fun initView() {
        val currentTime = System.currentTimeMillis()
        // The default range runs from the first day of the current month up to this moment. On the
        // first of the month it covers only that day so far.
        val firstDayOfMonth = DateAndTimeUtil.getFirstDayOfMonth(currentTime)
        forewarnListViewModel.setQueryTime(firstDayOfMonth, currentTime)
        binding.forewarnTitle.searchLayout.setOnClickListener {
            startActivityForResult(SearchActivity.createIntent(requireContext(), searchTarget), REQ_CODE_SEARCH)
        }
        adapter = ForewarnListFragmentAdapter(requireActivity())
        binding.viewpager.adapter = adapter
        // Tabs are labelled by position, so any position past 2 would get no text.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.forewarn_will_stop)
                1 -> tab.setText(R.string.forewarn_in_stop)
                2 -> tab.setText(R.string.forewarn_already_stop)
            }
        }.attach()

        binding.openNotify.setOnClickListener {
            NotificationHelper.jumpToNotificationSetting(requireContext())
        }
        // The banner blurs the pager content behind it. Auto-update keeps the blur in step while
        // pages scroll.
        binding.layoutNotify.setupWith(binding.viewpager)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(20f)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    private fun subscribeUI() {
        // Both navigation sources are handled the same way. Only NOT_STOP_FOREWARN reacts, by
        // selecting tab 0 and reloading the list.
        forewarnViewModel.navigationLiveData.observe(viewLifecycleOwner) {
            if (it == NavigationData.NOT_STOP_FOREWARN) {
                // 跳到未止付里面
                navigationTo(0)
                forewarnListViewModel.refreshList()
            }
        }
        forewarnListViewModel.forewarnNavLiveData.observe(viewLifecycleOwner) {
            if (it == NavigationData.NOT_STOP_FOREWARN) {
                // 跳到未止付里面
                navigationTo(0)
                forewarnListViewModel.refreshList()
            }
        }
        mainActivity.refreshLiveData.observe(viewLifecycleOwner) {
            // Only the value 2 triggers a reload; any other value is ignored.
            if (it == 2) {
                forewarnListViewModel.refreshList()
            }
        }
        // A reset restores the date label and the phone, so the next search screen opens with the
        // restored phone.
        forewarnListViewModel.queryResetBeanLiveData.observe(viewLifecycleOwner) {
            binding.dateIndicator.text = it.date
            binding.forewarnTitle.setPhone(it.phone)
            searchTarget = it.phone
        }
    }

    override fun onResume() {
        super.onResume()
        LightStatusBarUtils.setLightStatusBar(requireActivity(),false)
        SystemUtils.setStatusBarColor(requireActivity(), R.color.color_bg_search_dark)
        // The check runs on every resume, so the banner updates after the user returns from the
        // notification settings.
        binding.layoutNotify.visibility = if (NotificationHelper.isEnable(requireActivity())) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQ_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            // A null phone is still passed to the view model and the title, but searchTarget keeps
            // its previous value.
            val phone = data?.getStringExtra("phone")
            forewarnListViewModel.setPhone(phone)
            binding.forewarnTitle.setPhone(phone)
            if (phone != null) {
                searchTarget = phone
            }
        }
    }
}
