/*
 * Shows the current recent-risk article in a pull-to-refresh screen: title, read count and date,
 * an optional words block, content, prompt and a history list. Loads, likes and shares go through
 * the two view models, and the views are redrawn from their LiveData. The like and share counters
 * are reset from each loaded detail, then changed locally by like results and share callbacks
 * until the next load replaces them. initView must run before subscribeUI, because the observers
 * use the adapter and loading dialog that initView creates.
 */
package com.belberix.shield.police.ui.news

import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonSyntaxException
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.RiskTopicAdapter
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.FragmentRecentRiskBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.SharedHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCountString
import com.belberix.shield.police.utils.getCountStringWithW
import com.belberix.shield.police.utils.getMainFragmentPosition
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.removePLabel
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.NewsViewModel
import com.belberix.shield.police.viewmodels.SecretViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RecentRiskFragment : Hilt_RecentRiskFragment() {
    /**
     * Both view models are scoped to the activity, so their data outlives this fragment's view and
     * is shared with other fragments of the same activity.
     */
    private val vm: SecretViewModel by activityViewModels()
    private val newsVm: NewsViewModel by activityViewModels()

    private lateinit var binding: FragmentRecentRiskBinding
    private lateinit var adapter: RiskTopicAdapter
    private lateinit var loadingDialog: LoadingDialog
    /**
     * These three fields mirror what the like and share badges show.
     */
    private var shareCount = 0
    private var isLike = false
    private var likeCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentRiskBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        loadingDialog = LoadingDialog(requireContext())
        adapter = RiskTopicAdapter()
        binding.recyclerview.adapter = adapter
        binding.layoutNext.setOnClickListener {
            RiskListActivity.start(requireContext())
        }
        binding.badgeLike.setOnClickListener {
            // When no cached detail or id exists, the tap does nothing and no dialog appears.
            vm.getLocalRiskDetail()?.id?.let { id ->
                loadingDialog.show()
                newsVm.like(id)
            }
        }
        // The share URL and share text come from the cached detail at tap time, not from the last
        // observed emission.
        binding.badgeShare.setOnClickListener {
            val risk = vm.getLocalRiskDetail()
            SharedHelper.umWebShare(
                HttpConfig.BASE_URL_ROOT + "client-android/recent_risk?art_id=${risk?.id}",
                risk?.title,
                risk?.cover_img,
                risk?.content?.removePLabel(),
                requireActivity()
            ) { _, _ ->
                newsVm.share(risk?.id ?: -1)
                // The count goes up as soon as the share callback fires, without a server reply: 9
                // becomes 10, formatted by getCountStringWithW.
                shareCount++
                binding.badgeShare.setNumber(shareCount.getCountStringWithW())
            }
        }
        binding.layoutRefresh.setOnRefreshListener {
            vm.getRiskDetail()
        }
    }

    private fun subscribeUI() {
        // Each emission ends any refresh and loading dialog, then overwrites the local counters
        // with the server values.
        vm.riskLiveData.observe(viewLifecycleOwner) { detail ->
            binding.layoutRefresh.finishRefresh()
            loadingDialog.dismiss()
            binding.riskTitle.text = detail.title
            // create_time is multiplied by 1000 before formatting, so it is handled as seconds:
            // 1700000000 becomes 1700000000000 ms.
            binding.riskReadTime.text =
                "${detail.real_read_count.getCountString()}阅读量  ${
                    DateAndTimeUtil.conversionTime(
                        detail.create_time * 1000,
                        "yyyy-MM-dd"
                    )
                }"
            // TextUtils.isEmpty is true for both null and "", so either one hides the words block.
            if (!TextUtils.isEmpty(detail.words_tec)) {
                binding.layoutWords.visibility = View.VISIBLE
                binding.words.text = detail.words_tec
            } else {
                binding.layoutWords.visibility = View.GONE
            }
            binding.secret.text = detail.content
            binding.tips.text = detail.prompt
            // Only a click_status of exactly 1 counts as liked.
            isLike = detail.click_status == 1
            likeCount = detail.real_click_count
            shareCount = detail.real_share_count
            setLikeView()
            binding.badgeShare.setNumber(shareCount.getCountStringWithW())
            adapter.submitList(detail.history)
        }
        vm.failureLiveData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // A JSON parse failure gets a no-data toast in addition to the general exception
            // handling below.
            if (it is JsonSyntaxException) {
                ToastSingleton.toast(requireContext(), R.string.toast_err_no_data)
            }
            it.receiveException(requireContext())
            binding.layoutRefresh.finishRefresh()
        }
        newsVm.likeLiveData.observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // A false result leaves the icon and count unchanged. A true result flips the liked
            // state.
            if (it) {
                isLike = !isLike
                if (!isLike) {
                    // Unliking never takes the count below zero: 0 stays 0, and 3 becomes 2.
                    if (likeCount > 0) {
                        likeCount--
                    } else {
                        likeCount = 0
                    }
                } else {
                    likeCount++
                }
                setLikeView()
            }
        }
    }

    private fun setLikeView() {
        if (isLike) {
            binding.badgeLike.setIcon(R.drawable.ic_liked)
        } else {
            binding.badgeLike.setIcon(R.drawable.ic_like)
        }
        binding.badgeLike.setNumber(likeCount.getCountStringWithW())
    }

    override fun onResume() {
        super.onResume()
        // The status bar color is set only when getMainFragmentPosition returns 3.
        if (getMainFragmentPosition() == 3) {
            setStatusBar(R.color.color_risk_bg_start)
        }
    }
}
