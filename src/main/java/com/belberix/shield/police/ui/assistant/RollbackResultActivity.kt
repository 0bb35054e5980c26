/*
 * Shows the outcome of submitting or returning a case and lets the user retry after a failure.
 * Callers open it through start or createIntent, which pack the result flag and case fields as
 * extras; onCreate reads them back, wires the buttons and renders through setView. A retry click
 * shows the loading dialog and asks the view model to review the case again; the observer in
 * subscribeUI dismisses the dialog, stores the new result in the shared success field and
 * re-renders with the returned status and name.
 */
package com.belberix.shield.police.ui.assistant

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityCaseResultBinding
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.viewmodels.AssistantViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RollbackResultActivity: Hilt_RollbackResultActivity() {
    companion object {

        fun start(
            ctx: Context,
            success: Boolean,
            caseNumber: String,
            status: String,
            remark: String,
            name: String
        ) {
            ctx.startActivity(createIntent(ctx, success, caseNumber, status, remark, name))
        }

        fun createIntent(
            ctx: Context,
            success: Boolean,
            caseNumber: String,
            status: String,
            remark: String,
            name: String
        ): Intent {
            // The extra keys are private, so only this class's createIntent and onCreate agree on
            // them.
            return Intent(ctx, RollbackResultActivity::class.java)
                .putExtra(SUCCESS, success)
                .putExtra(NUMBER, caseNumber)
                .putExtra(STATUS, status)
                .putExtra(REMARK, remark)
                .putExtra(NAME, name)
        }

        private const val SUCCESS = "success"
        private const val NUMBER = "caseNumber"
        private const val STATUS = "status"
        private const val REMARK = "remark"
        private const val NAME = "name"
    }

    private lateinit var binding: ActivityCaseResultBinding
    private val viewModel: AssistantViewModel by viewModels()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Holds the latest result; setView reads this field rather than a parameter, so it must be
     * assigned before each setView call.
     */
    private var success = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaseResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val caseNum = intent.getStringExtra(NUMBER)
        val status = intent.getStringExtra(STATUS)
        val remark = intent.getStringExtra(REMARK)
        // The field's initial true is the fallback when the caller passed no flag.
        success = intent.getBooleanExtra(SUCCESS, success)
        val name = intent.getStringExtra(NAME)
        // If any string extra is missing, the screen keeps its bare layout: no listeners, no
        // observer, and loadingDialog stays uninitialised.
        if (caseNum == null || status == null || remark == null || name == null) {
            return
        }
        initView(caseNum, status, remark, success, name)
        subscribeUI()
    }

    private fun initView(
        caseNum: String,
        status: String,
        remark: String,
        success: Boolean,
        name: String
    ) {
        // Created before any click or observer can reach it, since it is lateinit.
        loadingDialog = LoadingDialog(this)
        binding.resultContinue.setOnClickListener {
            AssistantHomeActivity.clearTopStart(this)
        }
        binding.toAssistantHome.setOnClickListener {
            MainActivity.clearTopStart(this)
        }
        binding.resultRollback.setOnClickListener {
            loadingDialog.show()
            // The lambda captures the intent's values, so every retry resends those, not the
            // status or name from the last response.
            viewModel.reviewCase(caseNum, status, remark, name)
        }
        setView(status, name)
    }

    private fun setView(status: String, name: String) {
        // status "4" means the case was sent back, anything else means it was submitted
        val actionStr = if (status == "4") "退回" else "提交"
        // For example, status "4" with success false joins the return label with the failure
        // label.
        val title = "$actionStr${if (success) "成功" else "失败"}"
        val detail = StringBuilder().run {
            // The name is wrapped in a font tag so it renders in its own colour ahead of the
            // message.
            append("<font color='#333333'>$name</font>")
            append(
                if (status == "4") {
                    if (success) "报案信息退回成功，请通知报案人重新修改再提交！" else
                        "报案信息退回失败，请点击重新提交！"
                } else {
                    if (success) "报案信息提交成功，报案记录可以在金钟罩警民联防平台查阅和导出！" else
                        "报案信息提交失败，请点击重新提交！"
                }
            )
            toString()
        }
        binding.resultDesc.text = title
        binding.resultDetail.text = Html.fromHtml(detail)
        binding.imgStatus.setImageResource(if (success) R.mipmap.ic_case_complete else R.mipmap.ic_case_err)
        // The retry button shows only on failure, while continue and home show only on success, so
        // one set of actions is offered at a time.
        binding.resultRollback.visibility = if (!success) View.VISIBLE else View.GONE
        binding.resultContinue.visibility = if (success) View.VISIBLE else View.GONE
        binding.toAssistantHome.visibility = if (!success) View.GONE else View.VISIBLE
    }

    private fun subscribeUI() {
        viewModel.reviewCaseLiveData.observe(this) {
            loadingDialog.dismiss()
            // Assigned before setView so the new title, image and buttons reflect this response.
            success = it.success
            setView(it.status, it.name)
        }
    }
}
