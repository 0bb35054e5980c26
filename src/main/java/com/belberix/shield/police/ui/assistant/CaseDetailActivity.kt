/*
 * Shows one case's detail, fetched by case number through AssistantViewModel, and lets the user
 * withdraw the case or pass its review. The caller puts the number in the intent through start.
 * onCreate binds the layout, and initView reads the number and requests the detail. The
 * caseDetailLiveData observer then fills the screen according to the status string. The withdraw
 * and confirm dialogs call reviewCase, and the reviewCaseLiveData observer opens
 * RollbackResultActivity through launcher. When that screen returns, the detail is requested
 * again, so the page refreshes. loadingDialog is shared by every request: it is shown before each
 * load and dismissed on either a detail or a failure.
 */
package com.belberix.shield.police.ui.assistant

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.assistant.SocialAccountAdapter
import com.belberix.shield.police.adapter.assistant.SuspectAccountAdapter
import com.belberix.shield.police.adapter.assistant.SuspectAppAdapter
import com.belberix.shield.police.adapter.assistant.SuspectPhoneAdapter
import com.belberix.shield.police.adapter.assistant.SuspectPicAdapter
import com.belberix.shield.police.adapter.assistant.WebsiteAdapter
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.databinding.ActivityCaseDetailBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.ReviewPassDialog
import com.belberix.shield.police.ui.dialog.RollbackDialog
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.AssistantViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_CaseDetailActivity with BaseActivity as its superclass, which lets
 * viewModels() supply an injected AssistantViewModel.
 */
@AndroidEntryPoint(BaseActivity::class)
class CaseDetailActivity : Hilt_CaseDetailActivity() {

    companion object {
        /**
         * Intent extra key, written by start and read by initView.
         */
        const val CASE_NUMBER = "caseNumber"
        /**
         * Status value sent to reviewCase when the user confirms a withdrawal in RollbackDialog.
         */
        const val STATUS_ROLLBACK = "4"
        /**
         * Status value sent to reviewCase when the user confirms in ReviewPassDialog; the same
         * value also hides the remark line in the detail view.
         */
        const val STATUS_REVIEW_PASS = "5"

        /**
         * Entry point for other screens, so callers do not need to know the extra key.
         */
        fun start(ctx: Context, caseNumber: String) {
            ctx.startActivity(Intent(ctx, CaseDetailActivity::class.java).apply {
                putExtra(CASE_NUMBER, caseNumber)
            })
        }
    }

    private val viewModel: AssistantViewModel by viewModels()

    /**
     * Assigned in onCreate before initView and subscribeUI run, since both read it.
     */
    private lateinit var binding: ActivityCaseDetailBinding

    /**
     * Created in initView, before subscribeUI registers observers that dismiss it.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Replaced in initView by the intent extra, which can be null; in that case no detail is
     * requested and the dialog is never shown.
     */
    private var caseNumber: String? = ""

    // Reloads the case detail after returning from the review result screen
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            caseNumber?.let {
                // The callback ignores the result code, so any return from the result screen
                // triggers a reload, provided a case number is known.
                loadingDialog.show()
                viewModel.getCaseDetail(it)
            }
        }

    /**
     * The order matters: initView assigns loadingDialog and starts the first load, and subscribeUI
     * then attaches the observers that consume the response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    /**
     * The dialog is shown before the request so that the observers in subscribeUI have something
     * to dismiss.
     */
    private fun initView() {
        loadingDialog = LoadingDialog(this)
        caseNumber = intent.getStringExtra(CASE_NUMBER)
        caseNumber?.let {
            loadingDialog.show()
            viewModel.getCaseDetail(it)
        }
    }

    private fun subscribeUI() {
        // Runs on every emitted detail, including the reload after a review, so adapters and click
        // listeners are rebuilt on each emission.
        viewModel.caseDetailLiveData.observe(this) {
            loadingDialog.dismiss()
            try {
                // Picks the badge tint from the status string. For example, "4" and "6" give
                // R.color.color_red_txt, "1" and "2" give R.color.color_confirm_bg, and null or
                // any unlisted value falls back to R.color.color_low_level.
                val color = if (it.status == null) R.color.color_low_level else when (it.status) {
                    "0" -> R.color.color_low_level
                    "1" -> R.color.color_confirm_bg
                    "2" -> R.color.color_confirm_bg
                    "3" -> R.color.color_billboard_item_follower
                    "4" -> R.color.color_red_txt
                    "5" -> R.color.color_low_level
                    "6" -> R.color.color_red_txt
                    else -> R.color.color_low_level
                }
                binding.caseBrief.badge.textView.backgroundTintList =
                    ContextCompat.getColorStateList(baseContext, color)
                binding.caseBrief.badge.textView.text = it.status_name ?: ""
                binding.caseBrief.briefTitle.text = it.name ?: ""
                binding.caseBrief.caseNumber.text = it.case_number
                binding.caseBrief.caseType.text = it.fraud_type_name ?: ""
                binding.caseBrief.caseTime.text = it.created_at ?: ""
                binding.caseBrief.withdrawReason.text = it.remark ?: ""
                // The remark line is shown only when the remark is non-empty and the status is not
                // "5". For example, a status of "4" with a reason shows that reason.
                binding.caseBrief.withdrawReason.visibility = if (TextUtils.isEmpty(it.remark) || it.status == "5") View.GONE else View.VISIBLE

                // Only is_sign equal to 2 changes the icon; any other value keeps the image set in
                // the layout.
                if (it.is_sign == 2) binding.caseBrief.imgSignStatus.setImageResource(R.mipmap.ic_not_sign)

                // The operator buttons (withdraw and confirm) appear only for status "3".
                binding.layoutOperator.visibility =
                    if (it.status == "3") View.VISIBLE else View.GONE


                // Full detail is shown only once the case has reached review stage
                if (it.status == "3" || it.status == "4" || it.status == "5" || it.status == "6") {
                    // The case-code panel and the full detail are mutually exclusive: statuses "3"
                    // to "6" show the detail, and any other status shows the panel.
                    binding.showCode.root.visibility = View.GONE
                    binding.layoutDetail.visibility = View.VISIBLE
                    binding.victimInfo.name.setContent(it.victim_name ?: "")
                    binding.victimInfo.phone.setContent(it.victim_phone ?: "")
                    // The ID type is "1" for one label and anything else, including null, for the
                    // other; the gender field below follows the same pattern.
                    binding.victimInfo.idType.setContent(if (it.victim_id_type == "1") "身份证" else "护照")
                    binding.victimInfo.id.setContent(it.victim_id ?: "")
                    binding.victimInfo.gender.setContent(if (it.victim_sex == "1") "男" else "女")
                    binding.victimInfo.birthday.setContent(it.victim_birthday ?: "")
                    binding.victimInfo.nation.setContent(it.victim_nation ?: "")
                    // Joins the first two entries of the place list. For example, ["A","B","C"]
                    // gives "AB", and a null list or a missing entry adds nothing.
                    binding.victimInfo.idAddress.setContent(
                        (it.victim_domicile_place?.getOrNull(0) ?: "") + (it.victim_domicile_place?.getOrNull(
                            1
                        ) ?: "")
                    )
                    binding.victimInfo.liveAddress.setContent(
                        (it.victim_current_place?.getOrNull(0) ?: "") + (it.victim_current_place?.getOrNull(
                            1
                        ) ?: "")
                    )
                    binding.victimInfo.startTime.setContent(it.victim_case_begin_time ?: "")
                    binding.victimInfo.endTime.setContent(it.victim_case_end_time ?: "")
                    binding.victimInfo.lost.setContent(it.victim_case_amount ?: "")
                    binding.victimInfo.group.setContent(it.victim_worker_place ?: "")
                    binding.victimInfo.job.setContent(it.victim_profession ?: "")
                    binding.victimInfo.education.setContent(it.victim_education ?: "")

                    // The account list, and later the app list, get a horizontal
                    // LinearLayoutManager set here; the other lists get no layout manager in this
                    // code.
                    val accountLayoutManager = LinearLayoutManager(this).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    binding.suspectAccount.suspectRecyclerview.layoutManager = accountLayoutManager
                    val suspectAdapter = SuspectAccountAdapter()
                    binding.suspectAccount.suspectRecyclerview.adapter = suspectAdapter
                    // Each section gets a new adapter on every emission, fed directly with the
                    // matching list from the detail.
                    suspectAdapter.submitList(it.suspect_account_info)
                    // The count shows the list size, or "0" when the list is null. For example,
                    // three accounts give "3".
                    binding.suspectAccount.accountTotal.text =
                        it.suspect_account_info?.size?.toString() ?: "0"


                    val phoneAdapter = SuspectPhoneAdapter()
                    binding.suspectPhone.phoneRecyclerview.adapter = phoneAdapter
                    phoneAdapter.submitList(it.suspect_phone_info)
                    binding.suspectPhone.phoneTotal.text =
                        it.suspect_phone_info?.size?.toString() ?: "0"


                    val socialAdapter = SocialAccountAdapter()
                    binding.suspectSocialAccount.socialAccountRecyclerview.adapter = socialAdapter
                    socialAdapter.submitList(it.suspect_social_info)
                    binding.suspectSocialAccount.socialAccountTotal.text =
                        it.suspect_social_info?.size?.toString() ?: "0"


                    val websiteAdapter = WebsiteAdapter()
                    binding.caseWebsite.appRecyclerview.adapter = websiteAdapter
                    websiteAdapter.submitList(it.suspect_url_info)
                    binding.caseWebsite.websiteTotal.text =
                        it.suspect_url_info?.size?.toString() ?: "0"


                    val appLayoutManager = LinearLayoutManager(this).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    binding.appList.appRecyclerview.layoutManager = appLayoutManager
                    val appAdapter = SuspectAppAdapter()
                    binding.appList.appRecyclerview.adapter = appAdapter
                    appAdapter.submitList(it.suspect_app_info)
                    binding.appList.appTotal.text = it.suspect_app_info?.size?.toString() ?: "0"


                    val picAdapter = SuspectPicAdapter()
                    binding.casePic.casePicRecyclerview.adapter = picAdapter
                    picAdapter.submitList(it.suspect_pic_info)
                    binding.casePic.picTotal.text = it.suspect_pic_info?.size?.toString() ?: "0"

                    // Each section keeps its own expanded flag, captured by its click lambda.
                    // Every flag starts as true, so the first tap collapses that section and sets
                    // its arrow to 90 degrees.
                    var picExpanded = true
                    binding.casePic.layoutPicArrow.setOnClickListener {
                        picExpanded = !picExpanded
                        binding.casePic.casePicRecyclerview.visibility = if (picExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(picExpanded, binding.casePic.picArrow)
                    }

                    var victimExpanded = true
                    binding.victimInfo.victimArrow.setOnClickListener {
                        victimExpanded = !victimExpanded
                        binding.victimInfo.layoutVictimInfo.visibility = if (victimExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(victimExpanded, binding.victimInfo.arrow)
                    }

                    var accountExpanded = true
                    binding.suspectAccount.suspectAccountArrow.setOnClickListener {
                        accountExpanded = !accountExpanded
                        binding.suspectAccount.suspectRecyclerview.visibility =if (accountExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(accountExpanded, binding.suspectAccount.accountArrow)
                    }

                    var phoneExpanded = true
                    binding.suspectPhone.suspectPhoneArrow.setOnClickListener {
                        phoneExpanded = !phoneExpanded
                        binding.suspectPhone.phoneRecyclerview.visibility = if (phoneExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(phoneExpanded, binding.suspectPhone.phoneArrow)
                    }

                    var socialExpanded = true
                    binding.suspectSocialAccount.socialAccountArrow.setOnClickListener {
                        socialExpanded = !socialExpanded
                        binding.suspectSocialAccount.socialAccountRecyclerview.visibility = if (socialExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(socialExpanded, binding.suspectSocialAccount.socialArrow)
                    }

                    var appExpanded = true
                    binding.appList.suspectAppArrow.setOnClickListener {
                        appExpanded = !appExpanded
                        binding.appList.appRecyclerview.visibility = if (appExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(appExpanded, binding.appList.appArrow)
                    }

                    var websiteExpanded = true
                    binding.caseWebsite.suspectWebsiteArrow.setOnClickListener {
                        websiteExpanded = !websiteExpanded
                        binding.caseWebsite.appRecyclerview.visibility = if (websiteExpanded) View.VISIBLE else View.GONE
                        imageViewRotation(websiteExpanded, binding.caseWebsite.websiteArrow)
                    }

                    // The view parameter is named _ so that it inside the callbacks still refers
                    // to the case detail. The reason typed in RollbackDialog is sent with
                    // STATUS_ROLLBACK, and the outcome arrives through reviewCaseLiveData.
                    binding.withdraw.setOnClickListener { _ ->
                        val dialog = RollbackDialog(this@CaseDetailActivity, callback = { reason ->
                            viewModel.reviewCase(it.case_number, STATUS_ROLLBACK, reason, it.name ?: "")
                        })
                        dialog.show()
                    }

                    // Passing the review sends an empty remark, and the case name is given to the
                    // dialog for display.
                    binding.confirm.setOnClickListener { _ ->
                        val dialog = ReviewPassDialog(this@CaseDetailActivity, it.name ?: "") {
                            viewModel.reviewCase(it.case_number, STATUS_REVIEW_PASS, "", it.name ?: "")
                        }
                        dialog.show()
                    }

                } else {
                    binding.showCode.root.visibility = View.VISIBLE
                    binding.layoutDetail.visibility = View.GONE
                    binding.layoutOperator.visibility = View.GONE
                    // Status "2" shows the owner's avatar, nickname and phone from member_info,
                    // and status "1" shows the case-code entry. Any other status here, such as
                    // "0", changes neither sub-layout.
                    if (it.status == "2") {
                        binding.showCode.layoutShowCode.visibility = View.GONE
                        binding.showCode.caseOwnerInfo.visibility = View.VISIBLE

                        GlideHelper.loadImage(
                            this,
                            it.member_info?.headimgurl ?: "",
                            binding.showCode.avatar
                        )
                        binding.showCode.wechatNickname.text =
                            it.member_info?.nickname ?: ""
                        binding.showCode.phone.text = it.member_info?.phone ?: ""
                    } else if (it.status == "1") {
                        binding.showCode.caseOwnerInfo.visibility = View.GONE
                        binding.showCode.layoutShowCode.visibility = View.VISIBLE

                        // Converts the detail's numeric strings to Int for CaseData; a null fraud
                        // type, ID type or sex becomes 0, and null text fields become empty
                        // strings.
                        binding.showCode.layoutShowCode.setOnClickListener { _ ->
                            CaseCodeActivity.start(
                                this,
                                CaseData(
                                    it.case_number,
                                    it.created_at ?: "",
                                    it.fraud_type?.toInt() ?: 0,
                                    it.fraud_type_name,
                                    it.name ?: "",
                                    it.status?.toInt()!!,
                                    it.status_name ?: "",
                                    it.victim_id_type?.toInt() ?: 0,
                                    it.victim_id ?: "",
                                    it.victim_sex?.toInt() ?: 0,
                                    it.victim_sex ?: ""
                                )
                            )
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception thrown while binding is only printed, so the fields after the
                // failing line keep their previous contents.
                e.printStackTrace()
            }
        }

        // A failed request also closes the loading dialog, and the exception is handed to
        // receiveException with this activity.
        viewModel.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            it?.let {
                it.receiveException(this)
            }
        }
        // Each review outcome opens the result screen through launcher, so returning from it
        // reloads the case detail.
        viewModel.reviewCaseLiveData.observe(this) {
            launcher.launch(
                RollbackResultActivity.createIntent(
                    this,
                    it.success,
                    it.caseNumber,
                    it.status,
                    it.remark,
                    it.name
                )
            )
        }
    }

    /**
     * The arrow is rotated to 270 degrees when its section is expanded and to 90 degrees when it
     * is collapsed.
     */
    private fun imageViewRotation(isExpand: Boolean, imageView: ImageView) {
        if (isExpand) {
            imageView.rotation = 270f
        } else {
            imageView.rotation = 90f
        }
    }
}
