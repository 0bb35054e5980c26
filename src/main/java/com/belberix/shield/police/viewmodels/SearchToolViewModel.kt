/*
 * Supplies the per-type search configuration, stored search history and screen routing for the
 * search tools. The companion builds one bean per supported search type from string resources,
 * once, through App.instance. getHistory reads a comma-joined history string from
 * SharedPreferences via getStringBySearch and publishes the split list on historyLiveData. The UI
 * can then pass that list to setHistoryToLayout, whose click callback hands back the chosen entry.
 * toSearchActivity picks one of two activities by comparing type codes.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.QABean
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.data.local.ToolboxSearchBean
import com.belberix.shield.police.ui.tools.BreakupSearchActivity
import com.belberix.shield.police.ui.tools.SearchToolInputActivity
import com.belberix.shield.police.ui.widget.HistoryTextView
import javax.inject.Inject

@HiltViewModel
class SearchToolViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    companion object {

        /**
         * Each bean is built from the resource strings as title, description text, hint, an empty
         * list, a question-and-answer list and a boolean flag. ENTERPRISE, SHELL_ENTERPRISE and
         * BANKRUPT pass true; the other three pass false. These companion values are evaluated
         * only once. If App.instance is null at that moment, run is skipped and the value stays
         * null for the life of the process.
         */
        private val ENTERPRISE = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_enterprise_title),
                getString(R.string.toolbox_search_enterprise),
                getString(R.string.toolbox_search_hint_enterprise),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_enterprise_Q1),
                        getString(R.string.toolbox_search_enterprise_a1)
                    )
                ),
                true
            )
        }

        private val IP_LOCATION = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_ip_location_title),
                getString(R.string.toolbox_search_ip_location),
                getString(R.string.toolbox_search_hint_ip_location),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_ip_Q1),
                        getString(R.string.toolbox_search_ip_A1)
                    ),
                    QABean(
                        getString(R.string.toolbox_search_ip_Q2),
                        getString(R.string.toolbox_search_ip_A2)
                    ),
                    QABean(
                        getString(R.string.toolbox_search_ip_Q3),
                        getString(R.string.toolbox_search_ip_A3)
                    ),
                ),
                false
            )
        }

        private val ICP = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_icp_title),
                getString(R.string.toolbox_search_icp),
                getString(R.string.toolbox_search_hint_icp),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_icp_Q1),
                        getString(R.string.toolbox_search_icp_A1)
                    )
                ),
                false
            )
        }

        private val DOMAIN = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_domain_title),
                getString(R.string.toolbox_search_domain),
                getString(R.string.toolbox_search_hint_domain),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_domain_Q1),
                        getString(R.string.toolbox_search_domain_A1)
                    )
                ),
                false
            )
        }

        private val SHELL_ENTERPRISE = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_shell_enterprise_title),
                getString(R.string.toolbox_search_shell_enterprise),
                getString(R.string.toolbox_search_hint_shell_enterprise),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_shell_enterprise_Q1),
                        getString(R.string.toolbox_search_shell_enterprise_A1)
                    ),
                    QABean(
                        getString(R.string.toolbox_search_shell_enterprise_Q2),
                        getString(R.string.toolbox_search_shell_enterprise_A2)
                    ),
                ),
                true
            )
        }

        private val BANKRUPT = App.instance?.run {
            ToolboxSearchBean(
                getString(R.string.toolbox_search_bankrupt_title),
                getString(R.string.toolbox_search_bankrupt),
                getString(R.string.toolbox_search_hint_bankrupt),
                arrayListOf(),
                arrayListOf(
                    QABean(
                        getString(R.string.toolbox_search_bankrupt_Q1),
                        getString(R.string.toolbox_search_bankrupt_A1)
                    ),
                    QABean(
                        getString(R.string.toolbox_search_bankrupt_Q2),
                        getString(R.string.toolbox_search_bankrupt_A2)
                    ),
                    QABean(
                        getString(R.string.toolbox_search_bankrupt_Q3),
                        getString(R.string.toolbox_search_bankrupt_A3)
                    ),
                ),
                true
            )
        }
    }


    /**
     * Posted only when a non-empty history string is found. A lookup that finds nothing leaves any
     * earlier list in place rather than clearing it. postValue lets getHistory be called off the
     * main thread.
     */
    val historyLiveData: MutableLiveData<List<String>> = MutableLiveData()
    fun getHistory(search: ToolBoxSearch?) {
        val history = getStringBySearch(search)
        if (!history.isNullOrEmpty()) {
            // The stored string is split on commas with no trimming or filtering. For example,
            // "a,b,c" becomes ["a", "b", "c"], and "a,,b" keeps an empty middle entry.
            historyLiveData.postValue(history.split(","))
        }

    }

    /**
     * Maps each supported enum value to its prebuilt companion bean. A null search, any unlisted
     * enum value, or a bean left null by a missing App.instance all yield null, so callers must
     * handle a null result.
     */
    fun getBeanByEnum(search: ToolBoxSearch?) =
        when (search) {
            ToolBoxSearch.ENTERPRISE -> ENTERPRISE
            ToolBoxSearch.IP_LOCATION -> IP_LOCATION
            ToolBoxSearch.ICP_RECORD -> ICP
            ToolBoxSearch.DOMAIN_WHOIS -> DOMAIN
            ToolBoxSearch.SHELL_ENTERPRISE -> SHELL_ENTERPRISE
            ToolBoxSearch.BANKRUPT -> BANKRUPT
            else -> null
        }

    /**
     * Rebuilds the layout from scratch on every call. Removing the old views first keeps repeated
     * history updates from stacking duplicates. Views are added in list order, and an empty list
     * leaves the layout empty.
     */
    fun setHistoryToLayout(
        layout: LinearLayout,
        historyList: List<String>,
        callback: (String) -> Unit
    ) {
        layout.removeAllViews()
        for (item in historyList) {
            val textView = HistoryTextView(layout.context)
            textView.setText(item)
            // The lambda captures this iteration's item. Each view therefore reports its own entry
            // string to callback, not the last one in the list.
            textView.setOnClickListener {
                callback(item)
            }
            layout.addView(textView)
        }

    }

    /**
     * The preference key comes from SearchToolInputViewModel.map, indexed by the enum's key. That
     * ties this read to whatever keys that map defines. A missing preference returns the default
     * "". A null search also returns "", so getHistory posts nothing in either case.
     */
    private fun getStringBySearch(search: ToolBoxSearch?): String? {
        return if (search != null) {
            sharedPreferences.getString(
                SearchToolInputViewModel.map[search.key],
                ""
            )
        } else ""
    }

    /**
     * Routing depends on the ordering of the codes.
     */
    fun toSearchActivity(ctx: Context, searchType: ToolBoxSearch, searchContent: String = "") {
        // Types whose code is below ENTERPRISE's open the input screen. ENTERPRISE and every type at
        // or above it open the breakup screen.
        if (searchType.code < ToolBoxSearch.ENTERPRISE.code) {
            // searchContent defaults to an empty string and is forwarded unchanged. Both start
            // calls receive the same context, type and content, so only the target activity
            // differs between the two branches.
            SearchToolInputActivity.start(ctx, searchType, searchContent)
        } else BreakupSearchActivity.start(ctx, searchType, searchContent)
    }

}
