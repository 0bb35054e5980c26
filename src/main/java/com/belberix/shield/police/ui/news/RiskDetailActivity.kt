/*
 * Shows one risk article fetched by id and lets the user like or share it. onCreate inflates the
 * layout, initView requests the detail behind a loading dialog and wires the click handlers, and
 * subscribeUI observes the view models' results. The like and share counts live in local fields:
 * they are seeded from each loaded detail, adjusted after a like response or a completed share,
 * and drawn by setLikeView and setSharedView.
 */
package com.belberix.shield.police.ui.news

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonSyntaxException
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.RiskTopicAdapter
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.ActivityRiskDetailBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.SharedHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCountString
import com.belberix.shield.police.utils.getCountStringWithW
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.removePLabel
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.NewsViewModel
import com.belberix.shield.police.viewmodels.SecretViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RiskDetailActivity : Hilt_RiskDetailActivity() {
    /**
     * Supplies the article detail and load failures; newsVm handles the like and share requests.
     */
    private val vm: SecretViewModel by viewModels()
    private val newsVm: NewsViewModel by viewModels()
    private lateinit var binding: ActivityRiskDetailBinding
    private lateinit var adapter: RiskTopicAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Local copies of the server's like and share state, overwritten every time riskLiveData
     * emits.
     */
    private var isLike: Boolean = false
    private var shareCount: Int = 0
    private var likeCount: Int = 0

    companion object {
        private const val ID = "id"
        /**
         * Passes the id as an extra; onCreate reads -1 when the extra is absent.
         */
        fun start(ctx: Context, id: Int) {
            val intent = Intent(ctx, RiskDetailActivity::class.java)
            intent.putExtra(ID, id)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRiskDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before subscribeUI, because the observers use the lateinit
        // loadingDialog and adapter.
        initView(intent.getIntExtra(ID, -1))
        subscribeUI()
    }

    private fun initView(id: Int) {
        loadingDialog = LoadingDialog(this)
        loadingDialog.show()
        // The id is sent as a string, so a missing extra requests "-1".
        vm.getRiskDetail(id.toString())
        adapter = RiskTopicAdapter()
        binding.recyclerview.adapter = adapter

        binding.next.setOnClickListener { RiskListActivity.start(this) }
        binding.badgeLike.setOnClickListener {
            // The likeLiveData observer dismisses this dialog.
            loadingDialog.show()
            newsVm.like(id)
        }

        binding.badgeShare.setOnClickListener {
            // Uses the cached detail. If it has not loaded yet, the string template renders the
            // null id as "null" in the URL.
            val riskDetail = vm.getLocalRiskDetail()
            SharedHelper.umWebShare(
                "${HttpConfig.BASE_URL_ROOT}client-android/recent_risk?art_id=${riskDetail?.id}",
                riskDetail?.title,
                riskDetail?.cover_img,
                riskDetail?.content?.removePLabel(),
                this
            ) { _, _ ->
                newsVm.share(id)
                // The count is raised locally once the share callback fires, without waiting for
                // newsVm.share to finish.
                shareCount += 1
                setSharedView()
            }
        }
    }

    private fun subscribeUI() {
        vm.riskLiveData.observe(this) { riskDetail ->
            loadingDialog.dismiss()

            binding.riskTitle.text = riskDetail.title
            binding.riskReadTime.text = "${
                riskDetail.real_read_count.getCountString()
            }阅读量  ${DateAndTimeUtil.conversionTime(riskDetail.create_time * 1000L)}"
            // When the text is empty, the words section is hidden.
            if (!TextUtils.isEmpty(riskDetail.words_tec)) {
                binding.words.text = riskDetail.words_tec
            } else {
                binding.layoutWords.visibility = View.GONE
            }
            binding.secret.text = riskDetail.content
            binding.tips.text = riskDetail.prompt

            // A click_status of exactly 1 counts as liked; any other value counts as not liked.
            isLike = riskDetail.click_status == 1
            shareCount = riskDetail.real_share_count
            likeCount = riskDetail.real_click_count
            setLikeView()
            binding.badgeShare.setNumber(shareCount.getCountStringWithW())

            adapter.submitList(riskDetail.history)
        }

        vm.failureLiveData.observe(this) { e ->
            loadingDialog.dismiss()
            // JsonSyntaxException skips the toast, but every error is still passed to
            // receiveException.
            if (e !is JsonSyntaxException) {
                ToastSingleton.toast(this, R.string.toast_err_no_data)
            }
            e.receiveException(this)
        }

        newsVm.likeLiveData.observe(this) { isLike ->
            loadingDialog.dismiss()
            // A true value flips the local like state. For example, liked with 5 becomes unliked
            // with 4, and the count never drops below 0. A false value leaves the state and the
            // badge unchanged.
            if (isLike) {
                this.isLike = !this.isLike
                if (!this.isLike) {
                    if (likeCount > 0) {
                        likeCount -= 1
                    } else {
                        likeCount = 0
                    }
                } else {
                    likeCount += 1
                }

                setLikeView()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is set again on every resume.
        setStatusBar(R.color.color_risk_bg_start)
    }

    /**
     * Picks the icon from isLike and formats likeCount with getCountStringWithW.
     */
    private fun setLikeView() {
        if (isLike) {
            binding.badgeLike.setIcon(R.drawable.ic_liked)
        } else {
            binding.badgeLike.setIcon(R.drawable.ic_like)
        }
        binding.badgeLike.setNumber(likeCount.getCountStringWithW())
    }

    private fun setSharedView() {
        binding.badgeShare.setNumber(shareCount.getCountStringWithW())
    }

}
