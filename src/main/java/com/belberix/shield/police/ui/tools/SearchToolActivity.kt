/*
 * Shows the landing screen for one tool search type: it reads a ToolBoxSearch from the launching
 * intent and fills the title, hint and Q&A list from the bean the view model returns. Tapping the
 * search box or a history keyword opens the search through vm.toSearchActivity. The observer set
 * in subscribeUI redraws the history layout whenever historyLiveData changes.
 */
package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.ToolboxQAAdapter
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ActivitySearchToolBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.viewmodels.SearchToolViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SearchToolActivity: Hilt_SearchToolActivity() {

    private val vm: SearchToolViewModel by viewModels()

    companion object {
        private const val SEARCH_TYPE = "search_type"
        // Stores the search type as a Serializable extra under SEARCH_TYPE, which onCreate reads
        // back.
        fun start(ctx: Context, search: ToolBoxSearch) {
            val intent = Intent(ctx, SearchToolActivity::class.java)
            intent.putExtra(SEARCH_TYPE, search)
            ctx.startActivity(intent)
        }
    }

    private lateinit var binding: ActivitySearchToolBinding
    var searchType: ToolBoxSearch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView and subscribeUI run only when the extra is present; a failed cast is caught and
        // logged, leaving the views unfilled.
        intent.getSerializableExtra(SEARCH_TYPE)?.let {
            try {
                searchType = it as ToolBoxSearch
                initView()
                subscribeUI()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads history each time the screen resumes, so the first display loads it twice, once
        // here and once in initView; if setup was skipped, null is passed.
        vm.getHistory(searchType)
    }

    private fun initView() {
        // With a null bean the title bar gets an empty string and the other fields get null.
        val bean = vm.getBeanByEnum(searchType)
        binding.titleBar.init(bean?.barTitle ?: "")
        binding.title.text = bean?.title
        binding.inputHint.text = bean?.hint

        binding.recyclerview.adapter = ToolboxQAAdapter().apply {
            submitList(bean?.qaList)
        }

        binding.searchLayout.setOnClickListener {
            searchType?.let {
                vm.toSearchActivity(this, it)
            }
        }

        vm.getHistory(searchType)

        searchType?.code?.let {
            // Shown only when the code is 20000 or more, so 19999 hides it. A null code keeps the layout's
            // default visibility.
            binding.layoutQixin.visibility = if (it >= 20000) View.VISIBLE else View.GONE
        }
        searchType?.code?.let {
            // Codes outside this inclusive range keep the layout's default background.
            when(it) {
                // Alternate header background for this range of search types
                in ToolBoxSearch.IP_LOCATION.code..ToolBoxSearch.SHORT_CODE.code -> binding.layoutAppBar.setBackgroundResource(R.mipmap.bg_toolbox_search_header2)

            }
        }
    }

    private fun subscribeUI() {
        vm.historyLiveData.observe(this) {
            // The callback receives the tapped history keyword and searches it under the current
            // type.
            vm.setHistoryToLayout(binding.layoutHistory, it) { keyword ->
                searchType?.let { vm.toSearchActivity(this@SearchToolActivity, it, keyword) }
            }
        }
    }
}
