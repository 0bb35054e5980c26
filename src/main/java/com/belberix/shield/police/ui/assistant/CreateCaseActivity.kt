/*
 * Lets the user create a case: opening the screen asks the view model for a new case number, and
 * tapping the selector loads case types into a pick-list dialog. Results come back through the
 * view model's LiveData, observed in subscribeUI, and each type-list, case-number or failure
 * result dismisses the shared loading dialog. The chosen type id and the received case number are
 * kept in fields and sent, with the typed name, when the user commits. A successful creation shows
 * a toast, opens CaseCodeActivity with the result and closes this screen.
 */
package com.belberix.shield.police.ui.assistant

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.assistant.ActDemoAdapter
import com.belberix.shield.police.data.remote.entity.ReportType
import com.belberix.shield.police.databinding.ActivityCreateCaseBinding
import com.belberix.shield.police.ui.dialog.DefraudListDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.AssistantViewModel
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CreateCaseActivity : Hilt_CreateCaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so it always begins with no type chosen and no case
         * number.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, CreateCaseActivity::class.java))
        }
    }

    private val viewModel: AssistantViewModel by viewModels()
    private lateinit var binding: ActivityCreateCaseBinding
    private var currentIndex = 0
    /**
     * Stays null until the user picks a type in the dialog, and commit passes it on unchanged.
     */
    private var caseType: String? = null
    /**
     * Stays empty until caseNumberLiveData delivers a number, so a commit made before that sends
     * an empty string.
     */
    private var caseNumber = ""
    private lateinit var defraudDialog: DefraudListDialog
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run first because it creates the lateinit dialogs that the observers in
        // subscribeUI use.
        initView()
        subscribeUI()
    }

    private fun initView() {
        defraudDialog = DefraudListDialog(this)
        loadingDialog = LoadingDialog(this)
        val indicatorView = IndicatorView(this)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(0)
            .setIndicatorColor(baseContext.getColor(R.color.color_text_grey_900))
            .setIndicatorSelectorColor(baseContext.getColor(R.color.color_confirm_bg))

        // Auto-plays a five-page horizontal banner with the indicator built above.
        binding.banner.setAutoPlay(true)
            .setIndicator(indicatorView)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setPagerScrollDuration(3000L)
            .setAutoTurningTime(4000L)
            .addPageTransformer(ScaleInTransformer())
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                }

            })
            .setAdapter(ActDemoAdapter(arrayListOf("1", "2", "3", "4", "5")))

        binding.layoutSelect.setOnClickListener {
            // The loading dialog shown here is dismissed by either the type-list observer or the
            // failure observer.
            viewModel.getCaseTypeList()
            loadingDialog.show()
        }
        defraudDialog.setDefraudListener(object : DefraudListDialog.OnDefraudListInterface {
            override fun callback(defraud: ReportType) {
                binding.caseTypeDesc.setText(defraud.`val`)
                // The numeric id is stored as text, while the field shows the type's display
                // value.
                caseType = defraud.id.toString()
            }
        })

        binding.btnCommit.setOnClickListener {
            val name = binding.edtName.text.toString()
            viewModel.createNewCase(caseType, name, caseNumber)
        }

        // Fetch a fresh case number as soon as the screen opens
        loadingDialog.show()
        viewModel.getCaseNumber()
    }

    private fun subscribeUI() {
        // Every new list rebuilds the dialog's entries and opens it again.
        viewModel.caseTypeListLiveData.observe(this) {
            loadingDialog.dismiss()
            val reportTypes = viewModel.castCaseTypeToReportType(it)
            defraudDialog.setTypeList(reportTypes)
            defraudDialog.show()
        }
        viewModel.caseNumberLiveData.observe(this) {
            loadingDialog.dismiss()
            caseNumber = it
            binding.caseNumber.setText(caseNumber)
        }
        // Any failed request clears the loading dialog; a null exception is skipped.
        viewModel.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            it?.let { e -> e.receiveException(this) }
        }
        // The screen finishes after opening CaseCodeActivity, so going back does not return to
        // this form.
        viewModel.createCaseLiveData.observe(this) {
            ToastSingleton.toast(this, "操作成功")
            CaseCodeActivity.start(this, it)
            finish()
        }
    }

}
