/*
 * Shows one warning record, identified by the id and phone passed in the launching intent, as a
 * victim summary above a tabbed pager, with a button whose action depends on the record's handling
 * status. onCreate reads the extras, wires the click and scroll listeners in initView, asks the
 * view model for the detail, then registers the observers. Each detail emission updates btnStatus,
 * lastForewarnId, the button text and the feedback views, and rebuilds the tabs. Receiving the
 * task, or coming back from the rescue log screen with RESULT_OK, reloads the detail and sets
 * statusChanged, which a back press reports to the caller.
 */
package com.belberix.shield.police.ui.forewarn

import com.belberix.shield.police.ui.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.LinkedTreeMap
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.ForewarnDetailAdapter
import com.belberix.shield.police.data.remote.entity.ForewarnDetailData
import com.belberix.shield.police.data.remote.entity.Warning
import com.belberix.shield.police.databinding.ActivityForewarnDetailBinding
import com.belberix.shield.police.ui.dialog.FamilyListDialog
import com.belberix.shield.police.ui.dialog.FeedbackDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.SingleFamilyDialog
import com.belberix.shield.police.ui.dialog.showWidth
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.ui.widget.setImportUser
import com.belberix.shield.police.ui.widget.showSpace
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.ArrayHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.ForewarnViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ForewarnDetailActivity : Hilt_ForewarnDetailActivity() {

    private lateinit var binding: ActivityForewarnDetailBinding

    private val viewModel: ForewarnViewModel by viewModels()

    /**
     * Stays -1 when the ID extra is missing, and initDetailData then treats the launch as invalid.
     */
    private var forewarnId = -1

    /**
     * Starts as STATUS_RECEIVING, then is overwritten from the first warning on each detail
     * emission; it drives the button label, the robot layout and the click action.
     */
    private var btnStatus = STATUS_RECEIVING

    /**
     * Id of the first warning in the latest detail; -1 until the first detail arrives, so a
     * receive click before then does nothing.
     */
    private var lastForewarnId = -1

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Replaced in onCreate by the PHONE extra, which may be null, so this default is never used
     * for a request.
     */
    private var phone: String? = "0"

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Becomes true once a receive or rescue action succeeds, and stays true for the life of the
     * activity.
     */
    private var statusChanged = false

    /**
     * Holds four pages at first. The first detail whose ai_log is non-empty inserts the robot page
     * at index 0, and the size check there stops it being added twice.
     */
    private val fragmentList = arrayListOf<Fragment>(
        SuffererForewarnListFragment(),
        SuffererLogFragment(),
        RecycleLogFragment(),
        SuffererFamilyFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForewarnDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)

        forewarnId = intent.getIntExtra(ID, -1)
        phone = intent.getStringExtra(PHONE)
        initView()

        initDetailData(phone)

        subscribeUI()
    }

    /**
     * Requests the detail only when both the id and the phone are present; otherwise it shows an
     * error toast and closes the screen. It is also used to reload after a status change.
     */
    private fun initDetailData(phone: String?) {
        if (forewarnId != -1 && !TextUtils.isEmpty(phone)) {
            viewModel.getForewarnDetail(forewarnId, phone!!)
        } else {
            ToastSingleton.toast(this, R.string.toast_data_err)
            finish()
        }
    }

    private fun initView() {

        val titleBar = binding.titleBar

        titleBar.init(R.string.forewarn_detail_title)

        loadingDialog = LoadingDialog(this)

        binding.layoutRobot.setOnClickListener {
            binding.viewpager.setCurrentItem(0, true)
            // Moves the app bar by hand so that the pager sits just below the tab strip. With a
            // pager top of 800 px and a tab height of 120 px, the offset is -(800 - 120 - 16) =
            // -664.
            val layoutParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior?
            if (behavior != null) {
                val top = binding.viewpager.top
                behavior.setTopAndBottomOffset(-(top - binding.tabItemLayout.tabLayout.height - 16))
            }
        }

        // A limit of 5 covers every page, even when the robot page is present, so no page is
        // destroyed while swiping.
        binding.viewpager.setOffscreenPageLimit(5)
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val viewHeight =
                binding.tabItemLayout.rightSpace.height
            // The space shows whenever the visible app-bar height, which is its height plus a
            // non-positive offset, differs from rightSpace's height. For example, 900 + (-700) =
            // 200 equals a 200 px space, so it is hidden.
            binding.tabItemLayout.showSpace((appBarLayout?.height?:0) + verticalOffset != viewHeight)
        }
        binding.receiveSurviveMission.setOnClickListener {

            when (btnStatus) {
                // The manual-robot status (5) receives the task the same way as an unreceived one.
                // STATUS_BY_OTHER and other values fall through, so the click does nothing.
                STATUS_RECEIVING, STATUS_ROBOT_MANUAL -> {
                    if (lastForewarnId == -1) return@setOnClickListener
                    loadingDialog.show()
                    viewModel.receiveMission(lastForewarnId)
                }
                STATUS_RECEIVED -> {
                    RescueLogActivity.startForResult(this, REQUEST_RESCUE, lastForewarnId)
                }
            }
        }

        binding.imgFeedback.setOnClickListener {
            // Reuses feedback options already held by the view model; otherwise it fetches them,
            // and the feedbackLiveData observer opens the dialog.
            val feedbackList = viewModel.feedbackList
            if (feedbackList.isNotEmpty()) {
                FeedbackDialog(feedbackList, this).showWidth(1f)
            } else {
                loadingDialog.show()
                viewModel.createFeedback()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        setStatusBar(R.color.main_bg_start)
    }

    private fun initTabView() {
        // initTabView runs on every detail emission, so the previous mediator is detached before
        // the adapter is replaced and a new one is attached.
        tabMediator?.detach()
        binding.viewpager.adapter =
            ForewarnDetailAdapter(this, fragmentList)

        // With the robot tab present there are five pages; otherwise every title shifts by one
        val fgBase = if (fragmentList.size == 5) 0 else -1

        // Page positions map to titles through fgBase. With four pages, fgBase is -1, so position
        // 0 gets the sufferer-record title and the robot title (position -1) is never used.
        tabMediator = TabLayoutMediator(binding.tabItemLayout.tabLayout, binding.viewpager) { tab, position ->

            when (position) {
                fgBase + 0 -> tab.setText(R.string.forewarn_call_robot)
                fgBase + 1 -> tab.setText(R.string.forewarn_sufferer_record)
                fgBase + 2 -> tab.setText(R.string.forewarn_action_record)
                fgBase + 3 -> tab.setText(R.string.forewarn_release_log)
                fgBase + 4 -> tab.setText(R.string.forewarn_family_list)
            }
        }.also { it.attach() }
    }

    private fun subscribeUI() {
        // Captured by the observers below. The family and import-user observers use whatever value
        // the detail observer last stored, or this default if they fire first.
        var level = "待劝阻"

        // 关注详细数据的变化
        viewModel.forewarnDetail.observe(this) {

            if (it.data.warning?.isNotEmpty() == true) {

                level = it.data.warning?.get(0)?.dissuasion_status_str ?: "待劝阻"

                // Statuses up to 4 defer to receive_status, while higher ones are used directly.
                // With status 3 and receive_status 1 the button reads "receive"; with status 5 it
                // becomes STATUS_ROBOT_MANUAL and the robot layout shows.
                val calcStatus = it.data.warning?.get(0)?.status!!.toInt()
                btnStatus = if (calcStatus <= 4) {
                    it.data.warning?.get(0)?.receive_status
                } else {
                    calcStatus
                }!!

                lastForewarnId = it.data.warning?.get(0)?.id!!

                setReceiveBtnStatus()

                // 设置反馈记录

                setFeedbackView(it.data)

                // 设置处理进展

                setReceiveMsg(it.data.warning?.get(0)!!)
            }

            val aiLog = it.data.ai_log

            // The tabs are rebuilt after every detail emission, even when the warning list is
            // empty.
            if (aiLog?.isNotEmpty() == true && fragmentList.size < 5) {
                fragmentList.add(0, CallerRobotFragment())
            }

            initTabView()
        }

        viewModel.familyLiveData.observe(this) {

            binding.victimWidget.init(it.userInfo, level)

            // Only hides the contact button. The click listener is still set, and for null or
            // empty contacts showFamilyDialog shows the no-family toast.
            if (it.contacts.isNullOrEmpty()) {
                binding.victimWidget.contactFamily.gone()
            }

            binding.victimWidget.contactFamily.setOnClickListener { view ->
                showFamilyDialog(it.contacts, it.guardian)
            }
        }

        viewModel.importUserLiveData.observe(this) {
            binding.victimWidget.setImportUser(it, level)
        }

        viewModel.failure.observe(this) { t ->
            loadingDialog.dismiss()

            // Any failed request also closes the loading dialog, so a spinner opened for receiving
            // or feedback does not stay on screen.
            t?.let { it.receiveException(this) }
        }

        viewModel.receiveMessage.observe(this) { baseEntity ->

            loadingDialog.dismiss()
            // On success the detail is reloaded, so btnStatus and the button text come from the
            // server rather than being changed here.
            if (baseEntity.success) {
                initDetailData(phone)
                statusChanged = true
            } else {
                baseEntity.exception?.let { it.receiveException(this) }
            }
        }

        viewModel.feedbackLiveData.observe(this) {

            loadingDialog.dismiss()
            if (it.isNotEmpty()) {
                FeedbackDialog(it, this).showWidth(1f)
            } else {
                ToastSingleton.toast(this, R.string.toast_data_err)
            }
        }
    }

    /**
     * Acts only when the first warning has at least one feedback record. Otherwise the feedback
     * views keep whatever state they already had.
     */
    private fun ForewarnDetailActivity.setFeedbackView(forewarnDetailData: ForewarnDetailData) {
        val warning = ArrayHelper.getFirstItemFromList(forewarnDetailData.warning)
        val feedbackRecord = ArrayHelper.getFirstItemFromList(warning?.feedback_records)

        if (feedbackRecord != null) {
            binding.victimWidget.feedbackStatus.text = "已反馈"
            binding.victimWidget.feedbackDetail.visibility = View.VISIBLE
            binding.victimWidget.feedback.root.visibility = View.VISIBLE
            binding.victimWidget.feedbackDetail.setOnClickListener {
                // The first warning and the user's nickname (empty if unknown) are captured when
                // this listener is set and are passed to the callback detail screen.
                if (warning != null) {
                    CallbackDetailActivity.start(
                        this,
                        warning,
                        viewModel.forewarnUserInfo?.nickname ?: "",
                        true
                    )
                }
            }
            ForewarnHelper.setPhoneText(
                feedbackRecord,
                binding.victimWidget.feedbackLayout.findViewById<View>(R.id.feedback)
                    .findViewById<TextView>(R.id.feedback_phone)
            )
            ForewarnHelper.setStatus(
                feedbackRecord,
                binding.victimWidget.feedbackLayout.findViewById<View>(R.id.feedback)
                    .findViewById<TextView>(R.id.scam_status)
            )

            ForewarnHelper.setLostText(
                feedbackRecord,
                binding.victimWidget.feedbackLayout.findViewById<View>(R.id.feedback)
                    .findViewById<TextView>(R.id.feedback_lost)
            )
            binding.victimWidget.feedback.feedbackContent.text = feedbackRecord.feedback_info
        }
    }

    private fun showFamilyDialog(
        familyList: List<LinkedTreeMap<String, String>>?,
        guardian: String?
    ) {

        // A null list counts as size 0. The single-entry dialog reads the "phone" and "unit_str"
        // keys, while larger lists go to the list dialog along with the guardian.
        when (familyList?.size ?: 0) {
            0 -> {
                ToastSingleton.toast(this@ForewarnDetailActivity, R.string.toast_no_family)
            }
            1 -> {
                SingleFamilyDialog(
                    this,
                    familyList?.get(0)?.get("phone") ?: "", familyList?.get(0)?.get("unit_str")
                ).showWidth(0.85f)
            }
            else -> {
                val dialog = FamilyListDialog(this, guardian)
                dialog.submit(familyList!!)
                dialog.show()
            }
        }
    }

    private fun setReceiveBtnStatus() {
        // Only statuses 1, 2 and 3 change the label, so any other status keeps the previous text.
        when (btnStatus) {
            STATUS_RECEIVING -> binding.receiveSurviveMission.text = getString(R.string.forewarn_receive_survive)
            STATUS_BY_OTHER -> binding.receiveSurviveMission.text =
                getString(R.string.forewarn_received_by_other)
            STATUS_RECEIVED -> binding.receiveSurviveMission.text = getString(R.string.forewarn_add_rescue_log)
        }

        binding.layoutRobot.visibility = if (btnStatus == STATUS_ROBOT_MANUAL) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setReceiveMsg(warning: Warning) {

        // The "in progress" note shows only when another user has taken the task. The dash line is
        // shown only when a feedback record exists.
        if (btnStatus == STATUS_BY_OTHER) {
            binding.victimWidget.proceedLayout.visibility = View.VISIBLE
            binding.victimWidget.proceedDesc.text =
                warning.dissuasion_user + "正在劝阻中"
        } else {
            binding.victimWidget.proceedLayout.visibility = View.GONE
        }

        val feedbackRecord = ArrayHelper.getFirstItemFromList(warning.feedback_records)

        binding.victimWidget.dashLine.visibility = if (feedbackRecord != null) View.VISIBLE else View.GONE
    }

    /**
     * RESULT_OK with STATUS_CHANGE is set only after a successful action. Otherwise no result is
     * set, and the caller receives the default canceled result.
     */
    override fun onBackPressed() {
        if (statusChanged) {
            val intent = Intent()
            intent.putExtra(STATUS_CHANGE, statusChanged)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A saved rescue log reloads the detail and marks the status as changed, in the same way
        // as a successful receive.
        if (requestCode == REQUEST_RESCUE && resultCode == Activity.RESULT_OK) {
            initDetailData(phone)
            statusChanged = true
        }
    }

    companion object {
        private const val STATUS_RECEIVING = 1
        private const val STATUS_BY_OTHER = 2
        private const val STATUS_RECEIVED = 3
        private const val STATUS_ROBOT_MANUAL = 5
        private const val STATUS_ROBOT_LINE = 6
        private const val STATUS_ROBOT_WORKING = 7
        /**
         * Request code passed to RescueLogActivity and matched in onActivityResult.
         */
        private const val REQUEST_RESCUE = 4
        const val ID = "id"
        const val PHONE = "phone"
        const val STATUS_CHANGE = "statusChange"

        fun start(ctx: Context, forewarnId: Int, phone: String) {
            val intent = Intent(ctx, ForewarnDetailActivity::class.java)
            intent.putExtra(ID, forewarnId)
            intent.putExtra(PHONE, phone)
            ctx.startActivity(intent)
        }

        /**
         * Builds the same intent as start without launching it, for callers that start it
         * themselves, for example to get a result back.
         */
        fun createIntent(ctx: Context, forewarnId: Int, phone: String): Intent {

            val intent = Intent(ctx, ForewarnDetailActivity::class.java)
            intent.putExtra(ID, forewarnId)
            intent.putExtra(PHONE, phone)
            return intent
        }
    }
}
