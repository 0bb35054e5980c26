/*
 * Shows the detail screen for a bankruptcy query on one enterprise name. start passes the name
 * through an Intent extra. onCreate wires the view pager, fires the query and then registers
 * observers. The activity's EnterpriseViewModel delivers either a result, which fills the header
 * and tab titles, or a failure. A loading dialog is shown before the query and dismissed by
 * whichever observer fires.
 */
package com.belberix.shield.police.ui.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.BreakupFragmentAdapter
import com.belberix.shield.police.databinding.ActivityBreakupDetailBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.dateTrasf
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class BreakupDetailActivity : Hilt_BreakupDetailActivity() {

    companion object {

        private const val NAME = "name"

        /**
         * Callers go through this method so the extra key stays private to this class.
         */
        fun start(ctx: Context, name: String) {
            val intent = Intent(ctx, BreakupDetailActivity::class.java)
            intent.putExtra(NAME, name)
            ctx.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBreakupDetailBinding
    private var loadingDialog: LoadingDialog? = null
    private val vm by viewModels<EnterpriseViewModel>()
    /**
     * The pager adapter is created at construction with this activity as its host, before any view
     * exists.
     */
    private val fragmentAdapter = BreakupFragmentAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreakupDetailBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        val name = intent.getStringExtra(NAME)
        // A missing extra becomes an empty name rather than null, so the query still runs.
        initView(name ?: "")
        subscribeUI()
    }

    private fun initView(name: String) {
        loadingDialog = LoadingDialog(this)
        binding.viewpager.adapter = fragmentAdapter
        // The dialog must be shown before the query so that either observer's dismiss has
        // something to close.
        loadingDialog?.show()
        vm.bankruptQuery(name)
    }

    private fun subscribeUI() {
        vm.bankruptLiveData.observe(this) { bankrupt ->
            try {
                GlideHelper.loadImage(this@BreakupDetailActivity, bankrupt.logo?.logo, binding.corporationHeader.logo)
                // A null start date leaves the field blank instead of calling dateTrasf.
                binding.corporationHeader.founded.setContent(bankrupt.getBasicInfo.startDate?.let { it.dateTrasf() } ?: "")
                binding.corporationHeader.registeredCapital.setContent(bankrupt.getBasicInfo.registCapi ?: "")
                binding.corporationHeader.legalRepresentative.setContent(bankrupt.getBasicInfo.operName ?: "")
                binding.corporationHeader.enterpriseStatus.text = bankrupt.getBasicInfo.new_status ?: ""
                binding.corporationHeader.enterpriseName.text = bankrupt.getBasicInfo.name ?: ""
                // A new mediator is attached on each emission. Its titles read pubList and
                // historyList sizes at that moment, so those lists must already be filled when
                // bankruptLiveData emits.
                TabLayoutMediator(
                    binding.tabLayout, binding.viewpager
                ) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text =
                                getString(R.string.breakup_show_case, vm.pubList.size)
                        }

                        1 -> {
                            tab.text =
                                getString(R.string.breakup_public_history, vm.historyList.size)
                        }

                        2 -> {
                            // A null relationship object gives a count of 0.
                            tab.text = getString(R.string.breakup_association_corporation,
                                bankrupt.getSuspectRelationship?.total ?: 0
                            )
                        }
                    }
                }.attach()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

         // This sits outside the try, so the dialog closes even when binding fails.
         loadingDialog?.dismiss()
        }
        vm.failureLiveData.observe(this) {
            loadingDialog?.dismiss()
            // A null failure value only closes the dialog.
            it?.let { ex -> ex.receiveException(this@BreakupDetailActivity) }
        }
    }
}
