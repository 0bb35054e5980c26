/*
 * Shows the code for one case, along with details of the case and of the linked member. Callers
 * open it through start, which packs a CaseData into the intent. onCreate reads that CaseData
 * back, shows a loading dialog and asks AssistantViewModel for the case code, then observes the
 * view model's result and failure LiveData. Either outcome closes the dialog.
 */
package com.belberix.shield.police.ui.assistant

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.databinding.ActivityCaseCodeBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.viewmodels.AssistantViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CaseCodeActivity : Hilt_CaseCodeActivity() {
    private val viewModel by viewModels<AssistantViewModel>()
    private lateinit var binding: ActivityCaseCodeBinding
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaseCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing or of another type, the activity finishes without ever loading
        // anything.
        val caseData = intent.getParcelableExtra<CaseData>(CASE_NUMBER)
        if(caseData != null){
            initView(caseData)
            subscribeUI(caseData)
        }else{
            finish()
        }
    }

    private fun initView(caseData: CaseData){
        // loadingDialog is lateinit and is created only here, so initView must run before
        // subscribeUI, whose observers dismiss it.
        loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        viewModel.caseCode(caseData.case_number)
    }

    private fun subscribeUI(caseData: CaseData){
        // On failure the dialog only closes, and every text field keeps its layout default.
        viewModel.failureLiveData.observe(this) {
            loadingDialog.dismiss()
        }
        viewModel.caseCodeLiveData.observe(this) {
            loadingDialog.dismiss()
            binding.caseName.text = caseData.name
            // Name and fraud type come from the passed CaseData, while number, time and code come
            // from the response.
            binding.caseNumber.text = "案件编号：${it.case_number}"
            binding.caseType.text = caseData.fraud_type_name
            binding.caseCreateTime.text = it.created_at
            // Status "1" shows the code without the tips text
            if (it.status == "1") {
                GlideHelper.loadImage(this, it.qrcode_url, binding.qrCode)
                binding.codeTips.visibility = View.GONE
            } else {
                // Every status other than "1" loads the same image but keeps the tips visible.
                GlideHelper.loadImage(this, it.qrcode_url, binding.qrCode)
            }
            val memberInfo = it.member_info
            if (memberInfo != null) {
                GlideHelper.loadImage(this, memberInfo.headimgurl, binding.wechatAvatar)
                binding.wechatPhone.text = memberInfo.phone
                binding.wechatNickname.text = memberInfo.nickname
            } else {
                // With no member info, the whole member section is hidden.
                binding.layoutMember.visibility = View.GONE
            }
        }
    }
    companion object {
        /**
         * start and onCreate must both use this one key, or the lookup returns null and the
         * activity finishes.
         */
        private const val CASE_NUMBER = "caseData"

        fun start(ctx: Context, caseData: CaseData) {
            val intent = Intent(ctx, CaseCodeActivity::class.java)
            intent.putExtra(CASE_NUMBER, caseData)
            ctx.startActivity(intent)
        }
    }
}
