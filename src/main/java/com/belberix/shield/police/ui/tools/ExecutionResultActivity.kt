/*
 * Shows one enforcement record on a read-only screen. start puts an ExeItemDetail into the Intent
 * as a Parcelable extra, and onCreate reads it back under the same key. initView then copies its
 * fields into the bound views, so the screen shows only what the Intent carried.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belberix.shield.police.data.remote.entity.ExeItemDetail
import com.belberix.shield.police.databinding.ActivityExecutionResultBinding
import com.belberix.shield.police.utils.dateTrasf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ExecutionResultActivity : Hilt_ExecutionResultActivity() {

    companion object {
        /**
         * start and onCreate share this key, so changing it in only one of them leaves the screen
         * blank.
         */
        private const val EXE_ITEM = "exeItem"

        fun start(ctx: Context, exeItem: ExeItemDetail) {
            Intent(ctx, ExecutionResultActivity::class.java).apply {
                putExtra(EXE_ITEM, exeItem)
                ctx.startActivity(this)
            }
        }
    }

    private lateinit var binding: ActivityExecutionResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExecutionResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing or has another type, the result is null, initView is skipped and
        // every label keeps its layout text.
        intent.getParcelableExtra<ExeItemDetail>(EXE_ITEM)?.let {
            initView(it)
        }
    }

    private fun initView(item: ExeItemDetail) {
        binding.executionEnterprise.text = item.enterprise
        binding.executionOrgNum.text = item.orgNo
        binding.executionLegalRepresentative.text = item.legalP
        // Province and create date fall back to the literal 未知 when null; every other field is
        // assigned exactly as it arrives.
        binding.executionProvince.text = item.item.province ?: "未知"
        binding.executionNumberBy.text = item.item.doc_number
        binding.executionCourt.text = item.item.court
        binding.executionCaseNumber.text = item.item.case_number
        binding.executionCreateDate.text = item.item.date?.dateTrasf() ?: "未知"
        binding.executionReleaseDate.text = item.item.publish_date.dateTrasf()
        binding.executionByUnit.text = item.item.ex_department
        binding.executionDetail.text = item.item.execution_status
        binding.executionTask.text = item.item.final_duty
        binding.executionAction.text = item.item.execution_desc
    }
}
