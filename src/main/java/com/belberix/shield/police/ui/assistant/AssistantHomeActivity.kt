/*
 * Shows a paged list of alarm cases split into an in-progress tab and a handled tab, and lets the
 * user delete, open, code-view or create cases. onCreate inflates the binding, then initViews
 * wires the adapter, tab, refresh and retry listeners, and subscribeUI observes delete and failure
 * results from the view model. Each full reload goes through initCaseList, which cancels the
 * previous collection before collecting the paging flow for the current caseType into the adapter.
 * The adapter's load state decides which of the list, empty, error and no-more views is shown.
 */
package com.belberix.shield.police.ui.assistant

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AlarmCaseAdapter
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.databinding.ActivityAlarmAssistantBinding
import com.belberix.shield.police.ui.dialog.CaseDeleteDialog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.AssistantViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class AssistantHomeActivity : Hilt_AssistantHomeActivity() {

    companion object {
        /**
         * Values passed to getCaseList to pick which cases to load.
         */
        private const val TYPE_PROGRESSING = 1//进行中警情
        private const val TYPE_FINISH = 2 //已处理警情
        fun start(context: Context) {
            context.startActivity(Intent(context, AssistantHomeActivity::class.java))
        }

        fun clearTopStart(ctx: Context) {
            val intent = Intent(ctx, AssistantHomeActivity::class.java).apply {
                // If an instance already sits in the task, the activities above it are finished
                // and that instance is reused instead of a new one being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            ctx.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAlarmAssistantBinding
    private lateinit var loadingDialog: LoadingDialog
    private val viewModel: AssistantViewModel by viewModels()
    /**
     * Remembers the selected tab so resume, refresh and post-delete reloads fetch the same list.
     */
    private var caseType = TYPE_PROGRESSING
    lateinit var adapter: AlarmCaseAdapter
    /**
     * Kept so a new load can cancel the old collector; otherwise two flows would submit into the
     * same adapter.
     */
    private var getCaseDataJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmAssistantBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        subscribeUI()
    }

    private fun initViews() {
        loadingDialog = LoadingDialog(this)
        // item actions: 1 = delete, 2 = open detail, 3 = open case code
        adapter = AlarmCaseAdapter { caseData: CaseData, i: Int ->
            when (i) {
                1 -> {
                    val dialog = CaseDeleteDialog(this, caseData = caseData)
                    // The loading dialog shown here is dismissed by either deleteCaseLiveData or
                    // failureLiveData in subscribeUI.
                    dialog.setOnClickListener { dialog, _ ->
                        dialog.dismiss()
                        loadingDialog.show()
                        viewModel.deleteCase(caseData.case_number)
                    }
                    dialog.show()
                }
                2 -> {
                    CaseDetailActivity.start(this, caseData.case_number)
                }
                3 -> {
                    CaseCodeActivity.start(this, caseData)
                }
            }
        }
        binding.recyclerview.adapter = adapter
        binding.createNewCase.setOnClickListener {
            CreateCaseActivity.start(this)
        }
        // An id matching neither tab leaves caseType unchanged but still reloads.
        binding.magicIndicator.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.alarmed -> {
                    caseType = TYPE_FINISH
                }
                R.id.alarming -> {
                    caseType = TYPE_PROGRESSING
                }
            }
            initCaseList(caseType)
        }
        binding.layoutRefresh.setOnRefreshListener {
            initCaseList(caseType)
        }
        binding.retry.setOnClickListener {
            // Re-attempts the failed load without resetting the whole list.
            adapter.retry()
        }

        adapter.addLoadStateListener {
            // Runs on every load state change, including Loading, so the pull-to-refresh indicator
            // stops as soon as paging reports anything.
            binding.layoutRefresh.finishRefresh()
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    binding.noData.gone()
                    binding.layoutErrNetwork.visible()
                    binding.recyclerview.gone()
                }
                is LoadState.Loading -> {

                }
                is LoadState.NotLoading -> {
                    binding.layoutErrNetwork.gone()
                    // With zero items only the empty view is shown.
                    if (adapter.itemCount == 0) {
                        binding.noData.visible()
                    } else {
                        binding.recyclerview.visible()
                        binding.noData.gone()
                    }
                    // Footer appears once 20 or more items are loaded: 25 items show it, 12 hide
                    // it.
                    if (adapter.snapshot().size >= 20) {
                        binding.layoutNoMore.visible()
                    } else {
                        binding.layoutNoMore.gone()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so the first load comes from here, and returning from
        // CreateCaseActivity or a detail screen refetches the list.
        initCaseList(caseType)
    }

    private fun subscribeUI() {
        viewModel.deleteCaseLiveData.observe(this) {
            loadingDialog.dismiss()
            initCaseList(caseType)
        }
        viewModel.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            binding.layoutRefresh.finishRefresh()
            // A null failure value only dismisses the dialogs.
            it?.let { e -> e.receiveException(this) }
        }
    }

    private fun initCaseList(type: Int) {
        getCaseDataJob?.cancel()
        getCaseDataJob = lifecycleScope.launch {
            // collectLatest drops an unfinished submitData when a newer PagingData is emitted.
            viewModel.getCaseList(type).collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
