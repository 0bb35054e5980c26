/*
 * Shows a shell-company assessment for a company name passed in through an intent extra. onCreate
 * inflates the binding, and initView attaches both list adapters, shows the loading dialog and
 * asks the view model to run the query. subscribeUI then registers observers that fill the company
 * header and risk dashboard, plus the abnormal and legal lists. The loading dialog closes only
 * when the main result or a failure arrives.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AbnormalAdapter
import com.belberix.shield.police.adapter.InfringeLoseAdapter
import com.belberix.shield.police.databinding.ActivityShellCorporationBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.dateTrasf
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ShellCorporationActivity : Hilt_ShellCorporationActivity() {

    private lateinit var binding: ActivityShellCorporationBinding
    /**
     * Created in initView; it is nullable so that observers firing before creation would skip it
     * safely.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Scoped to this activity, so its LiveData survives configuration changes.
     */
    private val vm: EnterpriseViewModel by viewModels()
    private val infringeAdapter = InfringeLoseAdapter()
    private val abnormalAdapter = AbnormalAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShellCorporationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty name, which is still sent to the query. initView runs
        // before subscribeUI, but LiveData hands its latest value to an observer once it becomes
        // active, so early results are not lost.
        initView(intent.getStringExtra(NAME) ?: "")
        subscribeUI()
    }

    private fun initView(name: String) {
        loadingDialog = LoadingDialog(this@ShellCorporationActivity)
        binding.infringeLose.loseRecyclerview.adapter = infringeAdapter
        binding.abnormalLayout.abnormalRecyclerview.adapter = abnormalAdapter
        // The dialog is shown before the query starts. The two list observers never dismiss it.
        loadingDialog?.show()
        vm.shellCorpQuery(name)
    }

    private fun subscribeUI() {
        // If any view update in this block throws, the trace is printed and the activity finishes.
        // The dialog is dismissed on both paths.
        vm.shellLiveData.observe(this) {
            try {
                GlideHelper.loadImage(
                    this@ShellCorporationActivity,
                    it.logo?.logo,
                    binding.corporationHeader.logo
                )
                binding.corporationHeader.enterpriseName.text = it.getBasicInfo.name
                binding.corporationHeader.enterpriseStatus.text = it.getBasicInfo.new_status
                binding.corporationHeader.legalRepresentative.setContent(it.getBasicInfo.operName)
                binding.corporationHeader.registeredCapital.setContent(it.getBasicInfo.registCapi)
                binding.corporationHeader.founded.setContent(it.getBasicInfo.startDate.dateTrasf())

                // This placeholder is overwritten with the score at the end of the block.
                binding.corporationResult.shellIndex.setContent("0")
                binding.corporationResult.shellLevel.setContent(
                    (it.getShellEntDetailInfoByName?.level ?: 1).toString()
                )
                val dashboard = binding.corporationResult.dashboard
                // The gauge spans 0 to 100, and a missing score draws as 0.
                dashboard.setValues(0, 100, it.getShellEntDetailInfoByName?.score ?: 0, "空壳指数")
                // Levels 1-2 are low risk, 3 is medium, anything else is shown as high
                val level = it.getShellEntDetailInfoByName?.level ?: 1
                if (level in 1..2) {
                    binding.corporationResult.shellRatio.setContent("低")
                } else if (level == 3) {
                    binding.corporationResult.shellRatio.setContent("中",ContextCompat.getColor(this@ShellCorporationActivity,R.color.color_orange_txt))
                } else {
                    binding.corporationResult.shellRatio.setContent("高",ContextCompat.getColor(this@ShellCorporationActivity,R.color.color_orange_bg))
                }
                // The tip uses narrower ranges than the label above. For example, level 3 gives
                // the medium label and the medium tip. Level 6 or level 0 gives the high label but
                // the medium tip, because only 4 to 5 selects the high tip.
                binding.corporationResult.dashboardTips.text = (if (level in 1..2) {
                    "该公司低概率是空壳企业。"
                } else {
                    if (level in 4..5) {
                        "该公司高概率是空壳企业，建议审慎审核该企业"
                    } else {
                        "该公司中概率是空壳企业，建议进一步审核该企业"
                    }
                })
                binding.corporationResult.shellIndex.setContent((it.getShellEntDetailInfoByName?.score ?: 0).toString())
            } catch (e: Exception) {
                e.printStackTrace()
                // Finishing does not skip the dismiss call that follows the try block.
                finish()
            }
            loadingDialog?.dismiss()
        }
        vm.abnormalLiveData.observe(this) {
            abnormalAdapter.submitList(it)
            // The list size is formatted into the same string resource that the legal-list tip
            // uses.
            binding.abnormalLayout.shellAbnormalTips.text =
                getString(R.string.shell_break_tips, it.size)
        }
        vm.legalLiveData.observe(this) {
            binding.infringeLose.shellBreakTips.text =
                getString(R.string.shell_break_tips, it.size)
            infringeAdapter.submitList(it)
        }
        // A null failure only closes the dialog. A non-null failure is first passed to
        // receiveException with this activity.
        vm.failureLiveData.observe(this) {
            if (it != null)
                it.receiveException(this)
            loadingDialog?.dismiss()
        }
    }

    companion object {
        private const val NAME = "name"
        /**
         * Callers should use this helper so the name travels under the same extra key that
         * onCreate reads.
         */
        fun start(ctx: Context, name: String) = ctx.startActivity(Intent(ctx,ShellCorporationActivity::class.java).apply {
            putExtra(NAME, name)
        })
    }
}
