/*
 * Shows the details of one tip-off report, chosen by an integer id passed in the launching intent.
 * On creation it shows a loading dialog and asks TipOffViewModel to fetch the record. When the
 * result LiveData emits, the dialog is dismissed and the data is bound to the screen. Victim and
 * scam-description fields fill text views, and the victim's phone number can be dialed or copied.
 * Each evidence category gets its own adapter and card, and the card is hidden when its list is
 * null or empty.
 */
package com.belberix.shield.police.ui.tipoff

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.statistics.TipOffImgAdapter
import com.belberix.shield.police.adapter.tipoff.ScamAppAdapter
import com.belberix.shield.police.adapter.tipoff.ScamPhoneAdapter
import com.belberix.shield.police.adapter.tipoff.ScamSmsAdapter
import com.belberix.shield.police.adapter.tipoff.ScamSocialAdapter
import com.belberix.shield.police.adapter.tipoff.ScamTransAccountAdapter
import com.belberix.shield.police.adapter.tipoff.ScamWebsiteAdapter
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffDetailData
import com.belberix.shield.police.databinding.ActivityTipoffDetailBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent
import com.belberix.shield.police.utils.view.addUnderLine
import com.belberix.shield.police.viewmodels.TipOffViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated base class Hilt_TipoffDetailActivity extends BaseActivity, so this class
 * extends the generated base to get injection and a Hilt-aware ViewModel factory.
 */
@AndroidEntryPoint(BaseActivity::class)
class TipoffDetailActivity : Hilt_TipoffDetailActivity() {
    private lateinit var binding: ActivityTipoffDetailBinding
    /**
     * Created in initView. The observers in subscribeUI dismiss it, so onCreate must call initView
     * before subscribeUI.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Activity-scoped, so it survives rotation, but initView runs on every onCreate and fetches
     * the record again.
     */
    private val viewmodel: TipOffViewModel by viewModels()

    companion object {
        // Intent extra key written by start and read by initView.
        private const val ID = "id"

        fun start(ctx: Context, id: Int) {
            val intent = Intent(ctx, TipoffDetailActivity::class.java)
            intent.putExtra(ID, id)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipoffDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        subscribeUI()
    }

    private fun initView() {
        loadingDialog = LoadingDialog(this)
        // A missing extra falls back to 0, and that 0 is still passed to getTipOffById.
        val id = intent.getIntExtra(ID, 0)
        loadingDialog.show()
        viewmodel.getTipOffById(id)
    }

    private fun subscribeUI() {
        // Fires only while the activity is at least started. It dismisses the dialog first, then
        // rebinds every view and adapter on each emission.
        viewmodel.tipOffLiveData.observe(this) {
            loadingDialog.dismiss()
            setViewByTipOffData(it)
        }
        // The failure value is ignored. The dialog closes and the views keep their layout
        // defaults.
        viewmodel.failureLiveData.observe(this) {
            loadingDialog.dismiss()
        }
    }

    private fun setViewByTipOffData(tipOffData: TipOffDetailData) {
        binding.victimName.text = tipOffData.fans.name
        GlideHelper.loadImage(this@TipoffDetailActivity, tipOffData.fans.img, binding.avatar)
        binding.phone.text = tipOffData.fans.phone
        binding.tipoffDate.text = tipOffData.fans.time

        binding.tipoffType.text = tipOffData.desc.type
        binding.tipoffAddress.text = tipOffData.desc.area
        binding.tipoffDefraudDate.text = tipOffData.desc.time
        // Uses the plain toString of amt, with no currency or number formatting.
        binding.tipoffLost.text = tipOffData.desc.amt.toString()
        binding.tipoffScamDesc.text = tipOffData.desc.remark

        // Dials whatever fans.phone holds when tapped. The intent comes from getCallPhoneIntent
        // and is started with the activity's context.
        binding.phone.setOnClickListener {
            binding.root.context.startActivity(getCallPhoneIntent(tipOffData.fans.phone))
        }
        binding.phone.addUnderLine()

        binding.copy.setOnClickListener {
            ClipboardHelper.copyToClipboard(binding.root.context, tipOffData.fans.phone)
            ToastSingleton.toast(binding.root.context, R.string.forewarn_copy_phone_success)
        }

        // Every evidence section repeats this pattern: a fresh adapter, submitList, then the card
        // shown only when the submitted list is non-null and non-empty.
        val adapter = TipOffImgAdapter()
        binding.picRecyclerview.adapter = adapter
        adapter.submitList(tipOffData.content.img_ls)
        binding.picCard.visibility =
            if (tipOffData.content.img_ls?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val phoneAdapter = ScamPhoneAdapter()
        binding.phoneRecyclerview.adapter = phoneAdapter
        // content.phone is a comma-separated string. For example, "110,120" gives ["110","120"],
        // while null or "" gives null, which hides the card. split does not trim spaces, so "a, b"
        // yields " b".
        val phones: List<String>? =
            if (TextUtils.isEmpty(tipOffData.content.phone)) null else tipOffData.content.phone?.split(
                ","
            )
        phoneAdapter.submitList(phones)
        binding.phoneCard.visibility =
            if (phones?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val smsAdapter = ScamSmsAdapter()
        binding.smsRecyclerview.adapter = smsAdapter
        smsAdapter.submitList(tipOffData.content.message)
        binding.smsCard.visibility =
            if (tipOffData.content.message?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val appAdapter = ScamAppAdapter()
        binding.appRecyclerview.adapter = appAdapter
        appAdapter.submitList(tipOffData.content.apps)
        binding.appCard.visibility =
            if (tipOffData.content.apps?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val webUrlAdapter = ScamWebsiteAdapter()
        binding.websiteRecyclerview.adapter = webUrlAdapter
        // Same comma-splitting as phones. An empty or null web_url yields null and hides
        // websiteCard.
        val webUrls: List<String>? =
            if (TextUtils.isEmpty(tipOffData.content.web_url)) null else tipOffData.content.web_url?.split(
                ","
            )
        webUrlAdapter.submitList(webUrls)
        binding.websiteCard.visibility =
            if (webUrls?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val socialAdapter = ScamSocialAdapter()
        binding.socialRecyclerview.adapter = socialAdapter
        socialAdapter.submitList(tipOffData.content.social)
        binding.socialCard.visibility =
            if (tipOffData.content.social?.isNotEmpty() == true) View.VISIBLE else View.GONE

        val tranAdapter = ScamTransAccountAdapter()
        binding.transRecyclerview.adapter = tranAdapter
        tranAdapter.submitList(tipOffData.content.trad)
        binding.transferCard.visibility =
            if (tipOffData.content.trad?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }
}
