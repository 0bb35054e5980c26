/*
 * Android fragment for the personal page: it wires menu rows to other screens and fills a
 * statistics widget plus phone and group rows from view models scoped to the host activity.
 * onCreateView inflates the binding, sets click listeners, then subscribes to three LiveData
 * sources tied to the view lifecycle. Results from the account-manager and phone-bind screens are
 * handed to UserViewModel.
 */
package com.belberix.shield.police.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.databinding.FragmentPersonalBinding
import com.belberix.shield.police.ui.widget.update
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.ui.widget.setData
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.hidePhoneMiddle
import com.belberix.shield.police.viewmodels.StatisticsViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalFragment : Hilt_PersonalFragment() {

    private lateinit var binding: FragmentPersonalBinding
    /**
     * activityViewModels gives the instance owned by the host activity, so this fragment shares
     * user state with other fragments of that activity.
     */
    private val model: UserViewModel by activityViewModels()
    private val statisticsModel by activityViewModels<StatisticsViewModel>()
    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        model.onManagerResult(it)
    }
    private val bindLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        model.onBindResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPersonalBinding.inflate(inflater, container, false)
        // binding must be assigned first; initViews and subscribeUI read the lateinit property and
        // would throw if it were unset.
        initViews(inflater)
        subscribeUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        SystemUtils.setLightStatusBar(requireActivity())
    }

    private fun initViews(inflater: LayoutInflater) {
        binding.aboutUs.setOnClickListener {
            AboutUsActivity.start(requireContext())
        }
        binding.setting.setOnClickListener {
            SettingActivity.start(requireContext())
        }
        binding.accountManage.setOnClickListener {
            launcher.launch(Intent(requireActivity(), AccountManagerActivity::class.java))
        }
        binding.bindPhone.setOnClickListener {
            bindLauncher.launch(PhoneBindActivity.createIntent(requireContext(), false))
        }

        binding.personalStatistics.personalSocialCode.setOnClickListener {
            // With no current user or a null userId, the tap does nothing.
            model.currentUser?.userId?.let {
                PersonalSocialCodeActivity.start(requireContext(), it.toInt())
            }
        }
    }

    private fun subscribeUI() {

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view never receives writes meant for an old binding.
        model.activeUser.observe(viewLifecycleOwner) {
            binding.personalStatistics.init(it)
        }
        statisticsModel.statisticsLiveData.observe(viewLifecycleOwner) {
            binding.personalStatistics.setData(it)
        }
        // Show the binding entry that belongs to the active user
        model.bindingUserLiveData.observe(viewLifecycleOwner) { its ->
            val bindingData = its.firstOrNull { it.id == model.currentUser?.userId?.toInt() } ?: return@observe
            // Reached only when an entry's id equals the current user's converted id; otherwise
            // the emission is ignored and the rows keep their previous values.
            binding.personalStatistics.update(bindingData)
            updatePhone(bindingData.phone)
            binding.groupInfo.update(bindingData)
        }
    }

    private fun updatePhone(phone: String?) {
        // A null or empty phone shows a fixed placeholder label; any other value is shown masked
        // by hidePhoneMiddle.
        binding.bindPhone.desc = if (phone.isNullOrEmpty()) "未绑定" else phone.hidePhoneMiddle()
    }

}
