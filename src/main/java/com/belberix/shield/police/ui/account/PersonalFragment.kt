/*
 * Shows the signed-in user's personal page by inflating its layout, attaching click handlers that
 * open other screens, and observing the activity-scoped UserViewModel to fill in statistics, group
 * name and bound phone. onCreateView inflates the binding before initViews and subscribeUI run,
 * because both use it. Results from the account-manager and phone-bind screens go back to the view
 * model through two result launchers.
 */
package com.belberix.shield.police.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.FragmentPersonalBinding
import com.belberix.shield.police.ui.AboutUsActivity
import com.belberix.shield.police.ui.tools.QrcodeScanActivity
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.ui.widget.update
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.hidePhoneMiddle
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PersonalFragment : Hilt_PersonalFragment() {
    private lateinit var binding: FragmentPersonalBinding
    /**
     * Scoped to the host activity, so this fragment and the activity's other fragments share one
     * instance.
     */
    private val model: UserViewModel by activityViewModels()

    /**
     * Registered as a field initializer, which satisfies the rule that result launchers are
     * registered before the fragment is created.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> model.onManagerResult(result) }

    private val bindLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> model.onBindResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalBinding.inflate(inflater, container, false)
        initViews()
        subscribeUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only on first display.
        SystemUtils.setLightStatusBar(requireActivity())
    }

    private fun initViews() {
        binding.aboutUs.setOnClickListener { AboutUsActivity.start(requireContext()) }
        binding.setting.setOnClickListener { SettingActivity.start(requireContext()) }
        binding.accountManage.setOnClickListener {
            launcher.launch(
                Intent(
                    requireActivity(),
                    AccountManagerActivity::class.java
                )
            )
        }
        binding.personalStatistics.personalSocialCode.setOnClickListener {
            // Nothing opens when there is no current user or its userId is null.
            model.currentUser?.userId?.toInt()?.let { it1 ->
                PersonalSocialCodeActivity.start(
                    requireContext(),
                    it1
                )
            }
        }
        binding.layoutFace2.setOnClickListener {
            // Nothing opens until binding data exists for the active user.
            model.bindingDataByActiveUser?.let { it1 ->
                Face2PropagandaActivity.start(
                    requireActivity(),
                    it1.app_id
                )
            }
        }
        binding.scanSignIn.setOnClickListener {
            QrcodeScanActivity.start(
                requireContext(),
                true
            )
        }
    }

    private fun subscribeUI() {
        model.activeUser.observe(viewLifecycleOwner) { user: BindingUser ->
            binding.personalStatistics.init(user)
            // The Face2 entry is hidden only for the role "客户端管理员" and shown for every other role.
            binding.layoutFace2.visibility =
                if (user.role != "客户端管理员") View.VISIBLE else View.GONE
        }
        // Picks the entry whose id equals the current user's userId. For example, ids [3, 7] with
        // userId "7" select the second entry. With no match or no current user, the handler
        // returns early and the views keep their previous values.
        model.bindingUserLiveData.observe(viewLifecycleOwner) { bindingUsers: List<BindingData> ->
            val data =
                bindingUsers.firstOrNull { it.id == model.currentUser?.userId?.toInt() }
                    ?: return@observe
            // The callback copies the tapped account text and confirms it with a toast.
            binding.personalStatistics.update(data) { account: String ->
                ClipboardHelper.copyToClipboard(requireContext(), account)
                ToastSingleton.toast(requireContext(), R.string.forewarn_copy_phone_success)
            }
            model.currentUser?.let { binding.personalStatistics.init(data, it) }
            updatePhone(data.phone)
            binding.personalStatistics.groupName.text = data.name
            // The listener is replaced on each emission, so the intent carries the latest phone. A
            // null phone is passed as "".
            binding.bindPhone.setOnClickListener {
                bindLauncher.launch(
                    PhoneBindActivity.createIntent(requireContext(), data.phone?:"")
                )
            }
        }
    }

    private fun updatePhone(phone: String?) {
        binding.bindPhone.setDesc(
            if (!TextUtils.isEmpty(phone)) phone!!.hidePhoneMiddle() else "未绑定"
        )
    }
}
