/*
 * Shows a tip-off form where the user picks a fraud type from a list loaded through
 * TipOffViewModel, fills in two account fields and a description, attaches photos or a video, and
 * submits it. Tapping the type row or the commit button shows the loading dialog, and the LiveData
 * observers in subscribeUI dismiss it when the response arrives. Media picked in onActivityResult
 * is stored in RescueLogViewModel, whose photo and video LiveData rebuild the adapter list, and
 * commit reads the files back from that same model. initView must run before subscribeUI because
 * the observers use the dialogs and adapter it creates.
 */
package com.belberix.shield.police.ui.tipoff

import com.belberix.shield.police.ui.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.luck.picture.lib.PictureSelector
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.TipOffMediaAdapter
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.data.remote.entity.ReportType
import com.belberix.shield.police.data.remote.entity.TipOffEntity
import com.belberix.shield.police.databinding.ActivityTipOffBinding
import com.belberix.shield.police.ui.dialog.DefraudListDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.forewarn.RescueLogActivity
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.viewmodels.RescueLogViewModel
import com.belberix.shield.police.viewmodels.TipOffViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TipOffActivity : Hilt_TipOffActivity() {
    private val viewModel: TipOffViewModel by viewModels()
    /**
     * The adapter, the result handler and the commit click all share this model, which holds the
     * selected media.
     */
    private val mediaModel: RescueLogViewModel by viewModels()
    private lateinit var binding: ActivityTipOffBinding
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapter: TipOffMediaAdapter
    /**
     * Stays -1 until a type is picked in the dialog, and commit sends whatever value it holds at
     * that moment.
     */
    private var defraudType = -1
    private lateinit var dialog: DefraudListDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    // 初始化布局对象
    private fun initView() {
        dialog = DefraudListDialog(this)
        loadingDialog = LoadingDialog(this)
        // Being cancelable lets the user close the spinner by hand, even if a request is still
        // running.
        loadingDialog.setCancelable(true)
        // The adapter gets the same media model, so the list it shows and the files sent on commit
        // come from one source.
        adapter = TipOffMediaAdapter(mediaModel)
        dialog.setDefraudListener(object : DefraudListDialog.OnDefraudListInterface {
            override fun callback(defraud: ReportType) {
                binding.defraudResult.text = defraud.`val`//  赋值类型文本
                defraudType = defraud.id //    获取类型ID
            }
        })
        binding.titleBar.init(R.string.main_toolbox_tipster)
        binding.layoutSelect.setOnClickListener {
            loadingDialog.show()
            viewModel.getTypeList() //  获取列表
        }

        binding.commit.setOnClickListener {
            loadingDialog.show()
            val picFileList = mediaModel.getPicFileList()
            val videoFile = mediaModel.getVideoFile()
            // The three text fields are trimmed before sending, and the last two constructor
            // arguments are always passed as empty strings.
            val body = TipOffEntity(
                binding.infractionAccount.text.toString().trim(),
                binding.suffererAccount.text.toString().trim(),
                defraudType,
                binding.rescueExhibits.rescueText.text.toString().trim(), "", ""
            )
            // Each tap sends a new request, and the result comes back through message or
            // failureLiveData.
            viewModel.commit(body, picFileList, this, videoFile)
        }
        binding.rescueExhibits.init(adapter)
        // 修改提交案情的hint字符串
        binding.rescueExhibits.rescueText.hint = getString(R.string.tip_off_input_hint)
        adapter.setRescueAdapterListener(object : TipOffMediaAdapter.RescueAdapterListener {
            override fun delete(entity: RescueEntity) {
                mediaModel.delete(entity)
            }
        })
    }

    // 订阅数据监听
    private fun subscribeUI() {
        viewModel.typeListLiveData.observe(this) {
            loadingDialog.dismiss()
            // The list is set each time it arrives, so reopening the picker reloads the types from
            // the view model.
            dialog.setTypeList(it.data)
            dialog.show()
        }

        viewModel.failureLiveData.observe(this) { throwable -> // 监听请求失败
            loadingDialog.dismiss()
            // A failed request only dismisses the spinner and passes the error on, so the form
            // stays filled in for another try.
            throwable?.let { it1 -> it1.receiveException(this) }
        }
        viewModel.message.observe(this) {
            loadingDialog.dismiss()
            if (it.success) {
                ToastSingleton.toast(this, R.string.toast_success)
                // On success the screen closes, so a report cannot be sent again from the same
                // form.
                finish()
            } else {
                it.exception?.let { it1 -> it1.receiveException(this) }
            }

        }
        // 监听已选媒体变化
        mediaModel.photoListLiveData.observe(this) {
            // Both media observers ignore the emitted value and rebuild the whole entity list from
            // the model, so photos and video always show together.
            adapter.submit(mediaModel.convertMediaToEntity())
        }
        mediaModel.videoLiveData.observe(this) {
            adapter.submit(mediaModel.convertMediaToEntity())
        }
    }

    // 返回结果: 181 为选择图片, 182 为选择视频
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, which leaves the current selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RescueLogActivity.CHOOSE_PHOTO_REQUEST -> {
                    val list = PictureSelector.obtainMultipleResult(data)
                    mediaModel.setPhotoToList(list)
                }
                RescueLogActivity.CHOOSE_VIDEO_REQUEST -> {
                    // Only the first returned item is kept as the video.
                    val videoFile = PictureSelector.obtainMultipleResult(data)[0]
                    mediaModel.setVideoToData(videoFile)
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, so every form opens empty.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, TipOffActivity::class.java))
        }
    }
}
