/*
 * Collects a rescue feedback record for one warning, identified by the integer id extra, and sends
 * it through RescueLogViewModel. onCreate inflates the layout, initView wires the radio groups,
 * collapsible section, date picker, tooltip and attachment adapter, and subscribeUI then observes
 * the view model. initView must run first because the observers use the loading dialog and adapter
 * it creates. The submit button shows the loading dialog and builds a RescueLogEntity from the
 * form; the rescueLogMessage observer dismisses the dialog, then reports the exception on failure
 * or sets RESULT_OK and finishes on success. Picked photos and videos come back through
 * onActivityResult into the view model, whose live data refreshes the adapter.
 */
package com.belberix.shield.police.ui.forewarn

import com.belberix.shield.police.ui.BaseActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.RescueAdapter
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.data.local.DefraudTool
import com.belberix.shield.police.data.local.RescueLogEntity
import com.belberix.shield.police.databinding.ActivityRescueLogBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.dialog.TimePickerDialog
import com.belberix.shield.police.ui.widget.initRescue
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.rotationAnimation
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.formatListToString
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.view.showToolTipCompat
import com.belberix.shield.police.viewmodels.RescueLogViewModel
import dagger.hilt.android.AndroidEntryPoint

/**直接开始救助反馈日志*/
@AndroidEntryPoint(BaseActivity::class)
class RescueLogActivity : Hilt_RescueLogActivity() {
    /**
     * Assigned in onCreate before initView runs, and every view access below goes through it.
     */
    lateinit var binding: ActivityRescueLogBinding

    /**
     * Created in initView, and subscribeUI's result observer dismisses it, so it must exist before
     * that observer can fire.
     */
    private lateinit var loadingDialog: LoadingDialog

    private val viewModel: RescueLogViewModel by viewModels()

    /**
     * Built in initView with the view model; the observers reach it through a safe call, so a
     * media update arriving while it is null is dropped.
     */
    private var adapter: RescueAdapter? = null

    /**
     * Kept as a field and updated by the defraud radio group; it starts as DEFRAUDED_NO (2), so
     * unless the yes button is picked, submit sends an empty date and a lost amount of "0".
     */
    private var defrauded = DEFRAUDED_NO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRescueLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields -1, which is passed on unchanged as the record id.
        val id = intent.getIntExtra(ID, -1)

        initView(id)
        subscribeUI()
    }

    private fun initView(id: Int) {
        loadingDialog = LoadingDialog(this)
        // Cancelable, so the user can close it with back while a submission is running; closing it
        // does not cancel the request in this code.
        loadingDialog.setCancelable(true)

        binding.titleBar.init(R.string.forewarn_detail_title)

        //是否有效
        var effective = EFFECT_POSITIVE
        //网安工信部
        var naca = NACA_DOWNLOAD_POSITIVE

        // effective and naca are locals of initView, shared only through the closures below: the
        // radio listeners write them and the submit listener reads them on each click. naca starts
        // as "1" and this group switches it between "1" and "2".
        binding.rescueRecord.groupNACA.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.download_NACA_positive -> {
                    naca = NACA_DOWNLOAD_POSITIVE
                }
                R.id.download_NACA_negative -> {
                    naca = NACA_DOWNLOAD_NEGATIVE
                }
            }
        }

        //收起展开处理方法
        var isVisible = true
        // isVisible starts true with the tool section shown; each click flips it, hides or shows
        // layoutToolDefraud, swaps the label and rotates the arrow from 0 to 180 degrees when
        // collapsing and back when expanding.
        binding.rescueRecord.layoutRetract.setOnClickListener {
            binding.rescueRecord.layoutToolDefraud.visibility =
                if (isVisible) View.GONE else View.VISIBLE
            isVisible = !isVisible
            binding.rescueRecord.txtRetract.text = if (isVisible) "收起" else "展开"
            if (isVisible) binding.rescueRecord.iconRetract.rotationAnimation(
                180f,
                0f
            ) else binding.rescueRecord.iconRetract.rotationAnimation(
                0f,
                180f
            )
        }

        binding.addRescueRecord.setOnClickListener {
            // The dialog stays up until rescueLogMessage reports a result.
            loadingDialog.show()
            val content = binding.rescueExhibits.rescueText.text.toString().trim()
            // Checked method boxes add their labels in a fixed order (callback, visit, other);
            // with callback and other checked, the list is [电话回访, 其他] when it is passed to
            // formatListToString.
            val method = mutableListOf<String>()
            if (binding.rescueRecord.methodChkCallback.isChecked) method.add("电话回访")
            if (binding.rescueRecord.methodChkVisit.isChecked) method.add("上门回访")
            if (binding.rescueRecord.methodChkOther.isChecked) method.add("其他")
            var date = ""
            var lost = "0"
            // Date and lost amount are read only for DEFRAUDED_YES; otherwise the record carries
            // an empty date and "0", whatever those fields contain.
            if (defrauded == DEFRAUDED_YES) {
                date = binding.rescueRecord.rescueDate.text.toString()
                lost = binding.rescueRecord.forewarnRescueLost.text.toString().trim()
            }
            var result = ""
            var value = "0"
            // Only an effective warning (EFFECT_POSITIVE) sends fraud tools and the rescue value;
            // for negative or unknown, cheat_tool is "" and value is "0". The five tool fields are
            // not trimmed, unlike content, lost and value, and are packed into one DefraudTool
            // serialized to JSON by GsonHelper.
            if (effective == EFFECT_POSITIVE) {
                val phone = binding.rescueRecord.editDefraudPhone.text.toString()
                val qq = binding.rescueRecord.editDefraudQq.text.toString()
                val wechat = binding.rescueRecord.editDefraudWechat.text.toString()
                val website = binding.rescueRecord.editDefraudWebsite.text.toString()
                val app = binding.rescueRecord.editDefraudApp.text.toString()
                val defrauTool = DefraudTool(
                    phone = phone,
                    qq = qq,
                    wx = wechat,
                    url = website,
                    app = app
                )
                result = GsonHelper.toJson(defrauTool)
                value = binding.rescueRecord.forewarnRescueValue.text.toString().trim()
            }
            // When markAsEmpty is checked, the typed form is ignored and a fixed blank record with
            // is_empty = "1" goes through addRescueLog instead of commit.
            val isEmpty = if (binding.rescueRecord.markAsEmpty.isChecked) "1" else "0"
            if (isEmpty == "0") {
                // The commit call also receives the activity, and the entity takes the current
                // defrauded, effective and naca values. Example: defrauded 2 and effective 1 give
                // cheated_time "", rescueLost "0" and cheat_tool as the JSON of the five tool
                // fields.
                viewModel.commit(
                    RescueLogEntity(
                        id = id,
                        defrauded = defrauded,
                        rescueValue = value,
                        rescueLost = lost,
                        content = content,
                        valid = effective,
                        handle_way = formatListToString(method),
                        cheat_tool = result,
                        antifraud_country_app_is_download = naca,
                        cheated_time = date
                    ), this
                )
            } else if (isEmpty == "1") {
                // The blank record uses valid EFFECT_NEGATIVE (2) and a NACA value of "0", which
                // neither NACA radio option produces.
                viewModel.addRescueLog(
                    RescueLogEntity(
                        id = id,
                        defrauded = DEFRAUDED_NO,
                        rescueValue = "0",
                        rescueLost = "0",
                        content = "",
                        valid = EFFECT_NEGATIVE,
                        handle_way = "",
                        cheat_tool = "",
                        antifraud_country_app_is_download = "0",
                        cheated_time = "",
                        is_empty = "1"
                    )
                )
            }
        }

        // initRescue takes two callbacks: the first receives radio group changes and updates
        // defrauded or effective depending on which group fired; the second receives a boolean
        // flag and reshapes the form.
        binding.rescueRecord.initRescue({ group, checkedId ->
            if (group == binding.rescueRecord.groupDefraud) {
                when (checkedId) {
                    R.id.defraud_no -> defrauded = DEFRAUDED_NO
                    R.id.defraud_yes -> defrauded = DEFRAUDED_YES
                }
            } else if (group == binding.rescueRecord.groupEffective) {
                when (checkedId) {
                    R.id.effective_positive -> effective = EFFECT_POSITIVE
                    R.id.effective_negative -> effective = EFFECT_NEGATIVE
                    R.id.effective_unknown -> effective = EFFECT_UNKNOWN
                }
            }
        }) {
            // When the flag is true, the exhibits area and the handle-method and NACA sections are
            // hidden and effectiveNegative is checked; when it is false, they are shown and
            // effectivePositive is checked.
            binding.rescueExhibits.root.visibility = if (it) View.GONE else View.VISIBLE
            if (it) {
                binding.rescueRecord.defraudNo.isChecked = it
                binding.rescueRecord.defraudYes.isChecked = !it
            } else {
                binding.rescueRecord.defraudNo.isChecked = !it
                binding.rescueRecord.defraudYes.isChecked = it
            }
            if (it) {
                binding.rescueRecord.effectiveNegative.isChecked = it
            } else {
                binding.rescueRecord.effectivePositive.isChecked = !it
            }
            binding.rescueRecord.layoutHandleMethod.visibility = if (it) View.GONE else View.VISIBLE
            binding.rescueRecord.layoutNaca.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The adapter gets the view model, and deletions from its list are forwarded to
        // viewModel.delete.
        adapter = RescueAdapter(viewModel)
        binding.rescueExhibits.init(adapter!!)

        adapter?.setRescueAdapterListener(object : RescueAdapter.RescueAdapterListener {
            override fun delete(entity: RescueEntity) {
                viewModel.delete(entity)
            }
        })

        binding.rescueRecord.toolTip.setOnClickListener {
            showToolTipCompat(
                this,
                binding.rescueRecord.toolTip,
                "只要事主接收过诈骗信息，无论类型是否匹配/是否被骗，均为有效预警"
            )
        }
        // The picked date string goes straight into rescueDate, which submit reads only when
        // defrauded is DEFRAUDED_YES.
        binding.rescueRecord.widgetDate.setOnClickListener {
            TimePickerDialog(this) { dateString ->
                binding.rescueRecord.rescueDate.text = dateString
            }.show()
        }
    }

    private fun subscribeUI() {
        // Photo and video updates both ignore the emitted value and call convertMediaToEntity, so
        // a change to either resubmits the whole list the view model builds.
        viewModel.photoListLiveData.observe(this) {
            adapter?.submit(viewModel.convertMediaToEntity())
        }
        viewModel.videoLiveData.observe(this) {
            adapter?.submit(viewModel.convertMediaToEntity())
        }
        // The dialog is dismissed first. On failure, receiveException handles the error and the
        // form stays open for another try; on success, a toast is shown, RESULT_OK is set for
        // startForResult callers and the activity finishes.
        viewModel.rescueLogMessage.observe(this) {
            loadingDialog.dismiss()
            if (!it.success)
                it.exception?.receiveException(this)
            else {
                ToastSingleton.toast(this, R.string.toast_success)
                loadingDialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    companion object {
        /**
         * Intent extra key for the record id, written by start and startForResult and read in
         * onCreate.
         */
        private const val ID = "id"

        /**
         * These values are sent as defrauded (cheated): 1 means yes and 2 means no.
         */
        private const val DEFRAUDED_YES = 1
        private const val DEFRAUDED_NO = 2

        //电诈预警有效
        private const val EFFECT_POSITIVE = 1

        //电诈预警无效
        private const val EFFECT_NEGATIVE = 2

        //电诈预警有效性未知
        private const val EFFECT_UNKNOWN = 3

        /**
         * NACA download answers are strings, "1" for positive and "2" for negative, unlike the
         * integer defrauded and effect codes.
         */
        private const val NACA_DOWNLOAD_POSITIVE = "1"
        private const val NACA_DOWNLOAD_NEGATIVE = "2"

        /**
         * Public request codes that onActivityResult matches to route a pick to the photo list or
         * the video slot.
         */
        const val CHOOSE_PHOTO_REQUEST = 181

        const val CHOOSE_VIDEO_REQUEST = 182

        const val MAX_PHOTO_SIZE = 9

        const val MAX_VIDEO_SIZE = 1

        /**
         * Plain launch, so the caller gets no result; startForResult instead lets the caller see
         * RESULT_OK after a successful save.
         */
        fun start(ctx: Context, id: Int) {
            val intent = Intent(ctx, RescueLogActivity::class.java)
            intent.putExtra(ID, id)
            ctx.startActivity(intent)
        }

        fun startForResult(activity: Activity, requestCode: Int, id: Int) {
            val intent = Intent(activity, RescueLogActivity::class.java)
            intent.putExtra(ID, id)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and any other result code are ignored; only RESULT_OK reaches the view
        // model.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CHOOSE_PHOTO_REQUEST -> {
                    val selectList: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    // All selected photos are handed over at once.
                    viewModel.setPhotoToList(selectList)
                }
                CHOOSE_VIDEO_REQUEST -> {
                    val selectList: MutableList<LocalMedia> =
                        PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is used as the video.
                    val video = selectList[0]
                    viewModel.setVideoToData(video)
                }
            }
        }
    }

}
