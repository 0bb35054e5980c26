/*
 * Shows the detail of one warning, identified by an id and phone passed in the Intent, with a
 * collapsing header and three tabs. onCreate reads the extras, builds the views, requests the
 * detail from ForewarnViewModel, then subscribes to its LiveData. The detail observer records the
 * first warning's id and receive status, and the action button uses them to either accept the
 * mission or open the rescue log screen. After a successful accept or a returned rescue log, the
 * detail is reloaded and statusChanged is set, so going back reports RESULT_OK with that flag. One
 * loading dialog is shown before each request and dismissed by the result or failure observer that
 * fires.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.ForewarnDetailAdapter
import com.belberix.shield.police.databinding.ActivityForewarnDetailBinding
import com.belberix.shield.police.ui.dialog.FamilyListDialog
import com.belberix.shield.police.ui.dialog.FeedbackDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.SingleFamilyDialog
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.ui.widget.showSpace
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.gson.internal.LinkedTreeMap

/**
 * 预警详情
 */
@AndroidEntryPoint
class ForewarnDetailActivity : Hilt_ForewarnDetailActivity() {

    private val viewModel: ForewarnViewModel by viewModels()

    private lateinit var binding: ActivityForewarnDetailBinding

    /**
     * Stays -1 when the ID extra is missing, which initDetailData treats as bad input.
     */
    private var id = -1
    /**
     * Holds receive_status of the first warning (1, 2 or 3 per the companion constants); any other
     * value leaves the button text unchanged and clicks do nothing.
     */
    private var btnStatus = STATUS_RECEIVING
    /**
     * Stays -1 until a detail with a non-empty warning list arrives; until then the action button
     * ignores clicks.
     */
    private var lastForewarnId = -1
    /**
     * Set after an accepted mission or a saved rescue log; read only in onBackPressed.
     */
    private var statusChanged = false

    /**
     * The initial "0" is replaced in onCreate by getStringExtra, which yields null when the extra
     * is absent.
     */
    private var phone: String? = "0"

    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForewarnDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getIntExtra(ID, -1)
        phone = intent.getStringExtra(PHONE)
        initView()
        initDetailData(phone)
        subscribeUI()
    }

    /**
     * Used both for the first load and for reloads after a status change; a missing id or empty
     * phone shows a toast and closes the screen.
     */
    private fun initDetailData(phone: String?) {
        if (id == -1 || TextUtils.isEmpty(phone)) {
            ToastSingleton.toast(this, R.string.toast_data_err)
            finish()
            return
        }
        viewModel.getForewarnDetail(id, phone!!)
    }

    private fun initView() {
        binding.titleBar.init(R.string.forewarn_detail_title)

        loadingDialog = LoadingDialog(this)

        // verticalOffset is 0 when fully expanded and negative while collapsing, so a 600px bar at
        // offset -200 leaves 400px visible; the spacer is shown whenever that differs from the
        // spacer's own height.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // AppBarLayout 当前可见高度
            val height =
                (appBarLayout?.height ?: 0) + verticalOffset

            binding.tabItemLayout.showSpace(
                height != binding.tabItemLayout.rightSpace.height
            )
        }

        binding.viewpager.adapter = ForewarnDetailAdapter(this)
        // Only positions 0 to 2 get a title; any other page would have an empty tab.
        TabLayoutMediator(binding.tabItemLayout.tabLayout, binding.viewpager) { tab, position ->
            when (position) {
                0 -> tab.setText(R.string.forewarn_sufferer_record)
                1 -> tab.setText(R.string.forewarn_action_record)
                2 -> tab.setText(R.string.forewarn_family_list)
            }
        }.attach()

        // Status 1 sends the accept request, status 3 opens the rescue log for a result, and
        // status 2 (taken by someone else) does nothing.
        binding.receiveSurviveMission.setOnClickListener {
            if (lastForewarnId == -1) return@setOnClickListener
            when (btnStatus) {
                STATUS_RECEIVING -> {
                    loadingDialog.show()
                    viewModel.receiveMission(lastForewarnId)
                }
                STATUS_RECEIVED -> {
                    RescueLogActivity.startForResult(
                        this,
                        REQUEST_RESCUE,
                        lastForewarnId
                    )
                }
            }
        }

        // A non-empty cached feedbackList is shown directly; otherwise a request is made and its
        // result arrives through feedbackLiveData.
        binding.feedback.setOnClickListener {
            val data = viewModel.feedbackList
            if (data.isNotEmpty()) {
                FeedbackDialog(data, this).showWidth(1f)
                return@setOnClickListener
            }

            loadingDialog.show()
            viewModel.createFeedback()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.main_bg_start)
    }

    private fun subscribeUI() {
        // Shared by the detail and family observers: the detail overwrites it, and the family
        // observer passes whatever value it holds when family data arrives.
        var str: String? = "待劝阻"

        viewModel.forewarnDetail.observe(this) {
            // 获取预警信息
            if (it.data.warning.isNotEmpty()) {
                // Only the first warning in the list drives the status text and the button.
                str = it.data.warning[0].dissuasion_status_str
                btnStatus = it.data.warning[0].receive_status
                lastForewarnId = it.data.warning[0].id
                setReceiveBtnStatus()
            }
        }

        viewModel.familyLiveData.observe(this) { data ->
            // 设置被监护人信息
            binding.victimWidget.init(data.userInfo, str)

            // The button is hidden when there are no contacts, but its click listener is still set
            // below.
            if (data.contacts.isNullOrEmpty()) {
                binding.victimWidget.contactFamily.gone()
            }

            binding.victimWidget.contactFamily.setOnClickListener {
                showFamilyDialog(data.contacts, data.guardian)
            }
        }

        // Any failure ends the loading state, whichever request started it.
        viewModel.failure.observe(this) {
            loadingDialog.dismiss()
            it?.receiveException(this)
        }

        viewModel.receiveMessage.observe(this) {
            loadingDialog.dismiss()
            // Reloading refreshes receive_status so the button switches to the rescue log action.
            if (it.success) {
                initDetailData(phone)
                statusChanged = true
            } else {
                it.exception?.receiveException(this)
            }
        }

        viewModel.feedbackLiveData.observe(this) { list ->
            loadingDialog.dismiss()
            if (list.isNotEmpty()) {
                FeedbackDialog(list, this).showWidth(1f)
                return@observe
            }

            // An empty list is treated as a data error.
            ToastSingleton.toast(this, R.string.toast_data_err)
        }
    }

    private fun showFamilyDialog(
        familyList: MutableList<LinkedTreeMap<String, String>>?,
        guardian: String?
    ) {

        if (familyList == null || familyList.size == 0) {
            ToastSingleton.toast(this, R.string.toast_no_family)
            return
        }

        // Exactly one contact opens the single dialog with its phone ("" if absent) and unit_str;
        // two or more open the list dialog with the guardian.
        when (familyList.size) {
            1 -> {
                SingleFamilyDialog(
                    this,
                    familyList[0]["phone"] ?: "",
                    familyList[0]["unit_str"]
                ).showWidth(0.85f)
            }
            else -> {
                FamilyListDialog(
                    this,
                    guardian
                ).apply {
                    submit(familyList)
                    show()
                }
            }
        }
    }

    private fun setReceiveBtnStatus() {
        // 1:待接警,2:已被他人接警,3:已接警
        when (btnStatus) {
            STATUS_RECEIVING -> binding.receiveSurviveMission.setText(R.string.forewarn_receive_survive)
            STATUS_BY_OTHER -> binding.receiveSurviveMission.setText(R.string.forewarn_received_by_other)
            STATUS_RECEIVED -> binding.receiveSurviveMission.setText(R.string.forewarn_add_rescue_log)
        }
    }

    override fun onBackPressed() {
        // Without a change no result is set, so the caller receives the default RESULT_CANCELED.
        if (statusChanged) {
            val intent = Intent()
            intent.putExtra(STATUS_CHANGE, statusChanged)
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A saved rescue log changes the record, so the detail is reloaded and the change reported
        // on exit.
        if (requestCode == REQUEST_RESCUE && resultCode == RESULT_OK) {
            initDetailData(phone)
            statusChanged = true
        }
    }

    companion object {
        private const val STATUS_RECEIVING = 1
        private const val STATUS_BY_OTHER = 2
        private const val STATUS_RECEIVED = 3

        const val ID = "id"
        const val PHONE = "phone"
        const val STATUS_CHANGE = "statusChange"

        private const val REQUEST_RESCUE = 0x4

        /**
         * Fire-and-forget launch; createIntent suits callers that start this screen for a result,
         * since STATUS_CHANGE is only delivered through setResult.
         */
        fun start(ctx: Context, id: Int, phone: String) {
            val intent = Intent(ctx, ForewarnDetailActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(PHONE, phone)
            }
            ctx.startActivity(intent)
        }

        fun createIntent(ctx: Context, id: Int, phone: String) = Intent(
            ctx,
            ForewarnDetailActivity::class.java
        ).apply {
            putExtra(ID, id)
            putExtra(PHONE, phone)
        }
    }
}
