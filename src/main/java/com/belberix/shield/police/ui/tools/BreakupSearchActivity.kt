/*
 * Runs a record search screen for one ToolBoxSearch type. The type and any prefilled text arrive
 * as intent extras written by start. initView sets up the input from the view model's settings,
 * and each submitted query is saved to history and sent through the view model. Results, failures,
 * history and remaining-search counts come back through LiveData observed in subscribeUI, which
 * updates the lists, count label and loading dialog. Tapping a result opens a detail screen chosen
 * by the search type.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.BreakupAdapter
import com.belberix.shield.police.adapter.SearchToolHistoryAdapter
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ActivityBreakupSearchBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.SearchToolInputViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BreakupSearchActivity : Hilt_BreakupSearchActivity() {

    private val vm: SearchToolInputViewModel by viewModels()
    /**
     * This default is replaced in onCreate by the type from the intent extra, before initView or
     * onResume use it.
     */
    private var search = ToolBoxSearch.ENTERPRISE
    private lateinit var binding: ActivityBreakupSearchBinding
    private var adapter: BreakupAdapter? = null
    private var historyAdapter: SearchToolHistoryAdapter? = null
    private var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreakupSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity must be launched through start, because a missing or wrongly typed extra
        // makes this cast throw.
        search = intent.getSerializableExtra(SEARCH_TYPE) as ToolBoxSearch
        val searchContent = intent.getStringExtra(SEARCH_CONTENT)
        initView(search, searchContent)
        subscribeUI()
    }

    private fun initView(search: ToolBoxSearch, searchContent: String?) {
        // The count reads zero until the first result list arrives.
        binding.searchCount.text = getString(R.string.breakup_search_result, 0)
        loadingDialog = LoadingDialog(this)
        // Each result tap passes the item's key to search, which routes by the type this adapter
        // was built with.
        adapter = BreakupAdapter(search) {
            search(search, it)
        }
        // Tapping a history entry only fills the input and does not submit it.
        historyAdapter = SearchToolHistoryAdapter { _, s ->
            binding.widgetSearch.edittext.setText(s)
        }
        binding.recyclerview.adapter = adapter

        binding.historyRecyclerview.adapter = historyAdapter
        (binding.historyRecyclerview.layoutManager as FlexboxLayoutManager).run {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }

        // Types whose code is above 20000 get a smaller input font.
        if (search.code > 20000) {
            binding.widgetSearch.edittext.textSize = 12.0f
        }

        val searchInput = vm.createSetting(search, this)
        binding.widgetSearch.edittext.hint = searchInput.hint
        binding.widgetSearch.edittext.filters = searchInput.filters
        binding.widgetSearch.edittext.inputType = searchInput.inputType
        // The loading dialog shown here is dismissed by either the result observer or the failure
        // observer.
        binding.widgetSearch.init { _, s ->
            loadingDialog?.show()
            vm.addHistory(s, search)
            val requestEntity = vm.createEntityByEnum(search, s)
            vm.getEnterpriseApi(requestEntity)
        }
        binding.clearHistory.setOnClickListener {
            vm.clearHistory(search)
        }
        vm.getHistory(search)
        // Prefilled text only fills the field, so the user still has to submit it.
        setSearchKey(searchContent)
    }

    override fun onResume() {
        super.onResume()
        // The remaining-search count is refreshed on every resume, including when returning from a
        // detail screen.
        vm.getToolLimit(search)
    }

    private fun setSearchKey(searchContent: String?) {
        if (!TextUtils.isEmpty(searchContent)) {
            binding.widgetSearch.edittext.setText(searchContent)
        }
    }

    private fun search(search: ToolBoxSearch, key: String) {
        // Only these three types open a detail screen, and taps for any other type do nothing.
        when (search) {
            ToolBoxSearch.ENTERPRISE -> {
                EnterpriseActivity.start(this, key)
            }

            ToolBoxSearch.SHELL_ENTERPRISE -> {
                ShellCorporationActivity.start(this, key)
            }

            ToolBoxSearch.BANKRUPT -> {
                BreakupDetailActivity.start(this, key)
            }

            else -> {}
        }
    }

    private fun subscribeUI() {
        vm.run {
            failureLiveData.observe(this@BreakupSearchActivity) {
                // The dialog is dismissed even when the emitted failure is null.
                if (it != null) it.receiveException(this@BreakupSearchActivity)
                loadingDialog?.dismiss()
            }

            associationLiveData.observe(this@BreakupSearchActivity) {
                loadingDialog?.dismiss()
                adapter?.submitList(it)
                // For example, a list of three items formats the string with 3, and the history
                // panel is then hidden in favour of the results.
                binding.searchCount.text = getString(R.string.breakup_search_result, it.size)
                binding.searchCount.visible()
                binding.layoutHistory.gone()
            }

            historyLiveData.observe(this@BreakupSearchActivity) {
                historyAdapter?.submitList(it)
            }

            // A negative limit means searches are unlimited
            vm.limitLiveData.observe(this@BreakupSearchActivity) {
                // Zero is still shown as "0", and only negative values switch to the unlimited
                // label.
                if (it >= 0) {
                    binding.countdown.text = it.toString()
                } else {
                    binding.countdown.text = "不限制"
                }
            }

        }

    }


    companion object {
        private const val SEARCH_TYPE = "search_type"
        private const val SEARCH_CONTENT = "search_content"
        /**
         * searchContent defaults to an empty string, which setSearchKey ignores, so the field
         * starts blank.
         */
        fun start(ctx: Context, search: ToolBoxSearch, searchContent: String = "") {
            val intent = Intent(ctx, BreakupSearchActivity::class.java)
            intent.putExtra(SEARCH_TYPE, search)
            intent.putExtra(SEARCH_CONTENT, searchContent)
            ctx.startActivity(intent)
        }
    }
}
