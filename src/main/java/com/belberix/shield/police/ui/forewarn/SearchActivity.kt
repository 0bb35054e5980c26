/*
 * Lets the user type a phone number, shows saved search history, and returns the confirmed text to
 * the caller as an activity result. A caller builds the launch intent with createIntent, which can
 * prefill the field. onCreate then wires the search box, attaches the history adapter and observes
 * SearchViewModel's history list. Confirming a search saves it, sets RESULT_OK with the text under
 * PHONE and finishes.
 */
package com.belberix.shield.police.ui.forewarn

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.belberix.shield.police.adapter.SearchHistoryAdapter
import com.belberix.shield.police.databinding.ActivitySearchBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    companion object {

        /**
         * Result extra key under which the confirmed search text goes back to the caller.
         */
        const val PHONE = "phone"

        private const val SEARCH_PHONE = "search_hone"

        /**
         * With the default empty phone, onCreate skips the prefill, because TextUtils.isEmpty
         * treats "" the same as a missing extra.
         */
        fun createIntent(context: Context, phone: String = ""): Intent {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(SEARCH_PHONE, phone)
            return intent
        }
    }

    private lateinit var binding: ActivitySearchBinding

    private val model: SearchViewModel by viewModels()

    private val adapter = SearchHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val searchTarget = intent.getStringExtra(SEARCH_PHONE)
        initSearchView(searchTarget)
        initAdapter()
        subscribeUI()
    }

    private fun initSearchView(searchTarget: String?) {
        binding.clearHistory.setOnClickListener { model.clearSearchHistory() }
        // The saved history entry is read from the edit text, while the returned extra carries the
        // callback's text argument.
        binding.searchTitle.init(true) { _, text ->
            // 保存搜索记录并将结果返回给调用方
            val phone = binding.searchTitle.edittext.text.toString()
            model.addSearchHistory(phone, baseContext)
            val intent = Intent().apply {
                putExtra(PHONE, text)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        if (!TextUtils.isEmpty(searchTarget)) {
            binding.searchTitle.edittext.setText(searchTarget)
        }
    }

    private fun initAdapter() {
        binding.recyclerview.adapter = adapter
    }

    private fun subscribeUI() {
        // Starts the history load; LiveData hands the latest posted list to the observer once it
        // attaches below.
        model.getSearchHistory()
        model.searchHistoryList.observe(this) { data ->
            if (data != null) {
                // 有数据
                hideHistoryView(false)
                adapter.submitList(data)
            } else {
                // 没有数据需要隐藏相关布局
                hideHistoryView(true)
            }
        }
    }

    private fun hideHistoryView(hide: Boolean) {
        if (hide) {
            binding.layoutHistory.gone()
        } else {
            binding.layoutHistory.visible()
        }
    }

}
