/*
 * Shows one enterprise's details for a name passed in through start. onCreate reads that name from
 * the intent, and initView attaches three list adapters, asks the view model to query the name and
 * sets up the section anchor scroll view. subscribeUI then observes the view model's LiveData.
 * Log, member and shareholder lists go to their adapters, failures go to receiveException, and the
 * corporation record fills the header and registration fields. The query is started before the
 * observers attach, which is harmless because LiveData keeps its latest value and delivers it once
 * an observer becomes active.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.adapter.BusinessLogAdapter
import com.belberix.shield.police.adapter.MemberAdapter
import com.belberix.shield.police.adapter.ShareholderAdapter
import com.belberix.shield.police.databinding.ActivityEnterpriseBinding
import com.belberix.shield.police.ui.widget.AnchorPointScrollView
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.dateTrasf
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EnterpriseActivity : Hilt_EnterpriseActivity(), AnchorPointScrollView.OnViewPointChangeListener {
    /**
     * Assigned in onCreate before initView and subscribeUI use it, so nothing may touch it
     * earlier.
     */
    private lateinit var binding: ActivityEnterpriseBinding
    private val vm: EnterpriseViewModel by viewModels()
    private val memberAdapter = MemberAdapter()
    private val shareholderAdapter = ShareholderAdapter()
    private val businessLogAdapter = BusinessLogAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseBinding.inflate(layoutInflater)
        // A missing extra becomes an empty name, which is still passed on to the query rather than
        // rejected.
        val name: String = intent.getStringExtra(DATA) ?: ""
        setContentView(binding.root)
        initView(name)
        subscribeUI()
    }

    private fun initView(name: String) {
        binding.memberRecycler.adapter = memberAdapter
        binding.shareholderRecycler.adapter = shareholderAdapter
        binding.logRecycler.adapter = businessLogAdapter
        // Only starts the lookup; results arrive through the LiveData that subscribeUI observes.
        vm.enterpriseQuery(name)
        // The four section views are registered as anchor points, and the index in the listener
        // callbacks below refers to this list.
        binding.anchorScrollView.addScrollView(
            binding.registerInfo,
            binding.shareholderMember,
            binding.coreMember,
            binding.updateLog
        )
        binding.anchorScrollView.setOnViewPointChangeListener(this)
        binding.anchorScrollView.setFixBottom(true)
    }

    //订阅数据显示到UI
    private fun subscribeUI() {
        vm.logLiveData.observe(this) {
            businessLogAdapter.submitList(it)
        }
        vm.memberLiveData.observe(this) {
            memberAdapter.submitList(it)
        }
        vm.shareHolderLiveData.observe(this) {
            shareholderAdapter.submitList(it)
        }
        // A null failure value is ignored; only a non-null exception is reported.
        vm.failureLiveData.observe(this) { e ->
            e?.let {
                e.receiveException(this)
            }
        }
        vm.corporationLiveData.observe(this) {
            // Any exception thrown while filling the fields prints its stack trace and closes the
            // screen instead of leaving a half-filled page.
            try {
                GlideHelper.loadImage(this, it.logo?.logo, binding.mainInfo.logo)
                binding.mainInfo.legalRepresentative.setContent(it.getBasicInfo.operName)
                binding.mainInfo.registeredCapital.setContent(it.getBasicInfo.registCapi)
                binding.mainInfo.founded.setContent(it.getBasicInfo.termStart.dateTrasf())
                binding.mainInfo.enterpriseName.text = it.getBasicInfo.name
                binding.mainInfo.enterpriseStatus.text = it.getBasicInfo.new_status
                // Contact info may be absent, and then each of these three rows shows an empty
                // string.
                binding.mainInfo.idvTel.setDesc(it.getContactInfo?.telephone ?: "")
                binding.mainInfo.idvMail.setDesc(it.getContactInfo?.email ?: "")
                binding.mainInfo.idvLocation.setDesc(it.getContactInfo?.address ?: "")

                binding.register.registerLegalRepresentative.setContent(it.getBasicInfo.operName)
                binding.register.registerFounded.setContent(it.getBasicInfo.termStart.dateTrasf())
                binding.register.registerBusinessStatus.setContent(it.getBasicInfo.new_status)
                binding.register.registerType.setContent(it.getBasicInfo.econKind)
                binding.register.registerRegisteredCapital.setContent(it.getBasicInfo.registCapi)
                binding.register.registerPaidInCapital.setContent(it.getBasicInfo.actualCapi)
                binding.register.registerUniformSocialCreditCode.setContent(it.getBasicInfo.creditNo)
                // The TIN row shows creditNo, the same value as the uniform social credit code row
                // above.
                binding.register.registerTIN.setContent(it.getBasicInfo.creditNo)
                binding.register.registerBusinessRegisteredNO.setContent(it.getBasicInfo.regNo)
                binding.register.registerOrganizationCode.setContent(it.getBasicInfo.orgNo)
                binding.register.registerRegisteredAddress.setContent(it.getBasicInfo.address)
                binding.register.registerEOR.setContent(it.getBasicInfo.scope)
                // Shows the start and end dates, each formatted by dateTrasf and joined as "start
                // 至 end".
                binding.register.registerBusinessTerm.setContent("${it.getBasicInfo.termStart.dateTrasf()} 至 ${it.getBasicInfo.termEnd.dateTrasf()}")
                binding.register.registerValidDate.setContent(it.getBasicInfo.checkDate.dateTrasf())
                binding.register.registerRegistrationInstitution.setContent(it.getBasicInfo.belongOrg)
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    /**
     * This and the two callbacks below are empty, so anchor and scroll changes have no effect on
     * this screen.
     */
    override fun onPointChange(index: Int, isScrollBottom: Boolean) {

    }

    override fun onScrollPointChange(previousDistance: Int, nextDistance: Int, index: Int) {

    }

    override fun onScrollPointChangeRatio(
        previousFleeRatio: Float,
        nextEnterRatio: Float,
        index: Int,
        scrollPixel: Int,
        isScrollBottom: Boolean
    ) {

    }


    companion object {
        private const val DATA = "data"
        /**
         * Stores data under the DATA key, which onCreate reads back as the enterprise name to
         * query.
         */
        fun start(ctx: Context, data: String) {
            val intent = Intent(ctx, EnterpriseActivity::class.java)
            intent.putExtra(DATA, data)
            ctx.startActivity(intent)
        }
    }
}
