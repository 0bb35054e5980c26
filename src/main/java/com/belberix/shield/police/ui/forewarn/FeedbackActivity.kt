/*
 * Screen that collects a feedback category, free text, a contact phone and picked photos, then
 * submits them through FeedbackViewModel. onCreate inflates the binding and runs initView before
 * subscribeUI, so the adapter and loading dialog exist before any observer can use them. Picked
 * photos come back through onActivityResult into RescueLogViewModel, and its photo LiveData
 * rebuilds the adapter. The commit button shows the loading dialog, and whichever result observer
 * fires dismisses it.
 */
package com.belberix.shield.police.ui.forewarn

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.luck.picture.lib.PictureSelector
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.FeedbackAdapter
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.data.local.FeedbackEntity
import com.belberix.shield.police.databinding.ActivityFeedbackBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.PackageHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.FeedbackViewModel
import com.belberix.shield.police.viewmodels.RescueLogViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户反馈
 */
@AndroidEntryPoint(BaseActivity::class)
class FeedbackActivity : Hilt_FeedbackActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var adapter: FeedbackAdapter
    private val mediaModel: RescueLogViewModel by viewModels()
    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Starts as the feature type and changes only when the radio group reports a checked id, so an
     * untouched group submits 1.
     */
    private var type = FEEDBACK_TYPE_FEATURE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        binding.titleBar.init(R.string.about_us_feedback)
        loadingDialog = LoadingDialog(this)
        loadingDialog.setCancelable(true)
        adapter = FeedbackAdapter(mediaModel).apply {
            setAdapterListener(object : FeedbackAdapter.FeedbackAdapterListener {
                // Deletion is handed to the media view model, which holds the photo list the
                // adapter is built from.
                override fun delete(entity: RescueEntity) = mediaModel.delete(entity)
            })
        }
        binding.feedbackExhibits.init(adapter)
        binding.feedbackExhibits.rescueText.setHint(getString(R.string.feedback_hint_input))
        binding.commit.setOnClickListener {
            loadingDialog.show()
            // Version name and type are read at tap time. The phone is trimmed, but the feedback
            // text is sent exactly as typed, even when empty.
            val feedbackEntity = FeedbackEntity(
                PackageHelper.getVersionName(this),
                type,
                binding.feedbackExhibits.rescueText.text.toString(),
                binding.phone.text.toString().trim(),
            )
            viewModel.commit(feedbackEntity, mediaModel.getPicFileList(), this)
        }
        binding.feedbackTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.advice -> type = FEEDBACK_TYPE_ADVICE
                R.id.feature -> type = FEEDBACK_TYPE_FEATURE
                R.id.other -> type = FEEDBACK_TYPE_OTHER
                R.id.roast -> type = FEEDBACK_TYPE_ROAST
            }
        }
        binding.feedbackExhibits.exhibitsDesc.text = getString(R.string.feedback_upload_limit_pic)
    }


    private fun subscribeUI() {
        mediaModel.photoListLiveData.observe(this) {
            // The emitted value is ignored, and the adapter is refilled from the view model's
            // converted list on every change.
            adapter.submit(mediaModel.convertPhotoToEntity())
        }
        viewModel.failureLiveData.observe(this) {
            // Dismissing before reporting the error keeps the dialog from staying up after a
            // failed commit.
            loadingDialog.dismiss()
            it?.let { err -> err.receiveException(this) }
        }
        viewModel.receiveMessage.observe(this) {
            loadingDialog.dismiss()
            // Success shows a toast and closes the screen. A failure keeps the screen open with
            // its inputs and reports the exception if one is attached.
            if (it.success) {
                ToastSingleton.toast(this, R.string.toast_success)
                finish()
            } else {
                it.exception?.let { err -> err.receiveException(this) }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for RescueLogActivity's photo request code with RESULT_OK are handled, so a
        // cancelled picker leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == RescueLogActivity.CHOOSE_PHOTO_REQUEST) {
            mediaModel.setPhotoToList(PictureSelector.obtainMultipleResult(data))
        }
    }

    companion object {
        fun start(ctx: Context) = ctx.startActivity(Intent(ctx, FeedbackActivity::class.java))

        /**
         * Numeric codes placed into FeedbackEntity as the feedback type.
         */
        private const val FEEDBACK_TYPE_FEATURE = 1
        private const val FEEDBACK_TYPE_ADVICE = 2
        private const val FEEDBACK_TYPE_ROAST = 3
        private const val FEEDBACK_TYPE_OTHER = 4
    }
}
