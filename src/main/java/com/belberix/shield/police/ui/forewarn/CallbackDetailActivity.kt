/*
 * Shows the details of one Warning that arrives in the launching intent, and hosts a two-tab pager
 * under a header. start packs the warning, the user name and an optional feedback flag into
 * extras, and onCreate reads them back in the same keys. initView fills the header and sets up the
 * pager, then initData hands the warning to CallbackDetailViewModel. Because that view model is
 * activity-scoped, fragments that obtain it with activityViewModels read the same warning.
 */
package com.belberix.shield.police.ui.forewarn

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.CallbackPageAdapter
import com.belberix.shield.police.data.remote.entity.Warning
import com.belberix.shield.police.databinding.ActivityCallbackDetailBinding
import com.belberix.shield.police.utils.ArrayHelper
import com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CallbackDetailActivity : Hilt_CallbackDetailActivity() {

    private lateinit var binding: ActivityCallbackDetailBinding

    /**
     * Extra keys shared by start and onCreate; renaming one side only makes onCreate read null or
     * the default.
     */
    companion object {
        private const val DATA = "data"
        private const val NAME = "name"
        private const val TO_FEEDBACK = "to_feedback"

        /**
         * TO_FEEDBACK is written only when true, and onCreate defaults a missing flag to false, so
         * both cases read back the same.
         */
        fun start(ctx: Context, warning: Warning, username: String, toFeedback: Boolean = false) {
            val intent = Intent(ctx, CallbackDetailActivity::class.java)
            intent.putExtra(DATA, warning)
            intent.putExtra(NAME, username)
            if (toFeedback) {
                intent.putExtra(TO_FEEDBACK, true)
            }
            ctx.startActivity(intent)
        }
    }

    private val model: CallbackDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallbackDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the activity is launched without a warning extra, the screen stays unfilled, because
        // initView and initData both skip a null warning.
        val data = intent.getParcelableExtra<Warning>(DATA)
        val name = intent.getStringExtra(NAME)
        val toFeedback = intent.getBooleanExtra(TO_FEEDBACK, false)

        initView(data, name, toFeedback)
        initData(data)
    }

    private fun initView(data: Warning?, name: String?, toFeedback: Boolean) {
        data?.let {
            binding.username.text = name
            binding.forewarnModel.text = data.warn_type
            binding.defraudMethod.text = data.fraud_means
            ForewarnHelper.setForewarnLevel(data.warn_level, binding.priorityLevel)
            // Only whether a first feedback record exists matters here: a record picks the first
            // label, and no record or an empty list picks the second.
            val feedback = ArrayHelper.getFirstItemFromList(data.feedback_records)
            binding.residentFeedback.text = if (feedback != null) "已反馈" else "未反馈"
            binding.forewarnTime.text = data.warning_time

            binding.viewpager.adapter = CallbackPageAdapter(this)
            // Positions other than 0 and 1 get no tab title.
            TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
                when (position) {
                    0 -> tab.setText(R.string.forewarn_callback_record)
                    1 -> tab.setText(R.string.forewarn_feedback_detail)
                }
            }.attach()
            // With smoothScroll false the pager jumps straight to the page, so start(...,
            // toFeedback = true) opens index 1, the feedback tab.
            binding.viewpager.setCurrentItem(if (toFeedback) 1 else 0, false)
        }
    }

    private fun initData(data: Warning?) {
        data?.let {
            // Stores the warning in the activity-scoped view model, where fragments using
            // activityViewModels pick it up.
            model.setWaring(it)
        }
    }

}
