/*
 * Collects a search term for one toolbox lookup type and hands it to SearchToolInputViewModel,
 * which runs the matching request. onCreate reads the lookup type from the intent and stores it,
 * then configures the input field from a view-model setting and subscribes to the view model's
 * LiveData. Submitting a term records it in history and shows a loading dialog. Either the result
 * observer, which opens SearchResultActivity, or the failure observer then closes the dialog.
 * History chips, built from the history LiveData, refill the input field when tapped.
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
import com.belberix.shield.police.adapter.SearchToolHistoryAdapter
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ActivitySearchToolInputBinding
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.SearchToolInputViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索工具输入页
 */
@AndroidEntryPoint(BaseActivity::class)
class SearchToolInputActivity : com.belberix.shield.police.ui.tools.Hilt_SearchToolInputActivity() {

    private val vm: SearchToolInputViewModel by viewModels()
    private lateinit var binding: ActivitySearchToolInputBinding
    private var loadingDialog: LoadingDialog? = null
    private var adapter: SearchToolHistoryAdapter? = null
    /**
     * Overwritten in onCreate from the intent before onResume reads it, so this default only
     * stands until then.
     */
    private var search: ToolBoxSearch = ToolBoxSearch.IP_LOCATION

    companion object {
        private const val SEARCH_TYPE = "search_type"
        private const val SEARCH_CONTENT = "search_content"

        /**
         * The default empty searchContent leaves the input blank, because setSearchKey ignores
         * empty text.
         */
        fun start(ctx: Context, search: ToolBoxSearch, searchContent: String = "") {
            val intent = Intent(ctx, SearchToolInputActivity::class.java)
            intent.putExtra(SEARCH_TYPE, search)
            intent.putExtra(SEARCH_CONTENT, searchContent)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchToolInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity must be started with a SEARCH_TYPE extra, as start does: a missing extra
        // yields null, and the cast to the non-null type throws.
        search = intent.getSerializableExtra(SEARCH_TYPE) as ToolBoxSearch
        val searchContent = intent.getStringExtra(SEARCH_CONTENT)
        initView(search, searchContent)
        subscribeUI(search)

    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, true)
        // The remaining-use count is fetched on every resume, but only for IP_LOCATION.
        // limitLiveData delivers it to the countdown view.
        if (search == ToolBoxSearch.IP_LOCATION){
            vm.getToolLimit(search)
        }
    }

    private fun initView(search: ToolBoxSearch, searchContent: String?) {
        loadingDialog = LoadingDialog(this)
        adapter = SearchToolHistoryAdapter { _, item ->
            setSearchKey(item)
        }
        // Any type whose code lies between the ICP_RECORD and SHORT_CODE codes, inclusive, hides
        // the counter. Only types coded outside that range keep it visible.
        if (search.code in ToolBoxSearch.ICP_RECORD.code..ToolBoxSearch.SHORT_CODE.code){
            binding.layoutCountdown.gone()
        }
        if (search.code == ToolBoxSearch.SHORT_CODE.code){
            binding.searchTitle.edittext.textSize = 12f
        }
        // The view model supplies the hint, input filters and input type for this lookup type, so
        // each search kind constrains its own input.
        val setting = vm.createSetting(search, this)
        binding.searchTitle.edittext.hint = setting.hint
        binding.searchTitle.edittext.filters = setting.filters
        binding.searchTitle.edittext.inputType = setting.inputType
        binding.searchTitle.init { _, item ->
            searchKey(search, item)
        }
        binding.recyclerview.adapter = adapter
        val flexboxLayoutManger = binding.recyclerview.layoutManager as FlexboxLayoutManager
        flexboxLayoutManger.flexDirection = FlexDirection.ROW
        flexboxLayoutManger.justifyContent = JustifyContent.FLEX_START
        binding.clearHistory.setOnClickListener {
            vm.clearHistory(search)
        }
        // The passed-in content is prefilled last, after the field is fully configured.
        setSearchKey(searchContent)
    }

    private fun setSearchKey(searchContent: String?) {
        if (!TextUtils.isEmpty(searchContent)) {
            binding.searchTitle.edittext.setText(searchContent)
        }
    }

    private fun searchKey(search: ToolBoxSearch, item: String) {
        // Opened here and closed only by the result or failure observer in subscribeUI.
        loadingDialog?.show()
        val entity = vm.createEntityByEnum(search, item)
        // The term is added to history before the request runs, so it is kept even if the lookup
        // fails.
        vm.addHistory(item, search)
        when {
            search.code == ToolBoxSearch.IP_LOCATION.code -> {
                vm.getToolApi(entity)
            }
            search.code == ToolBoxSearch.ICP_RECORD.code -> {
                vm.getICPApi(entity)
            }
            search.code == ToolBoxSearch.PERSONAL_ID.code -> {
                vm.getIDApi(entity)
            }
            search.code == ToolBoxSearch.DOMAIN_WHOIS.code -> {
                vm.getWhoisApi(entity)
            }
            search.code == ToolBoxSearch.PHONE_LOCATION.code -> {
                vm.getPhoneApi(entity)
            }
            search.code == ToolBoxSearch.SHORT_CODE.code -> {
                vm.getShortCode(entity)
            }
        }
    }

    private fun subscribeUI(search: ToolBoxSearch) {
        // Asks the view model to load this type's history; the observer below pushes every emitted
        // list into the chip adapter.
        vm.getHistory(search)
        val historyLiveData = vm.historyLiveData
        historyLiveData.observe(this, {
            adapter?.submitList(it)
        })
        vm.toolSearchResultLiveData.observe(this, { data ->
            loadingDialog?.dismiss()
            // vm.key is passed with the result so the result page knows which term produced it.
            SearchResultActivity.start(this@SearchToolInputActivity, search, data, vm.key)
        })
        vm.failureLiveData.observe(this, {
            it?.let {
                it.receiveException(this@SearchToolInputActivity)
            }
            loadingDialog?.dismiss()
        })
        vm.limitLiveData.observe(this, { result ->
            if (result >= 0) {
                binding.countdown.text = result.toString()
            } else {
                binding.countdown.text = "不限制"
            }
        })
    }
}
