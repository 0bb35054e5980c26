/*
 * Loads toolbox entries and their catalogs from ToolRepository, groups the tools by catalog,
 * inflates one category widget per group, and sends each tool tap to a native screen, the in-app
 * browser or a toast. The steps depend on each other in order: getToolBox fills _toolList and
 * _catalogs, createToolList builds groups from them, and addCategoryByData turns those groups into
 * views. Every tap moves the tool to the front of a recent list capped at eight entries. That list
 * is published through recentToolLiveData and stored as ids in SharedPreferences. After each
 * successful load, getRecentTool rebuilds the list from those stored ids.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.App
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.data.remote.ToolRepository
import com.belberix.shield.police.data.remote.entity.Catalog
import com.belberix.shield.police.data.remote.entity.CategoryTools
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.Tool
import com.belberix.shield.police.data.remote.entity.ToolBox
import com.belberix.shield.police.databinding.WidgetToolCategoryBinding
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.assistant.AssistantHomeActivity
import com.belberix.shield.police.ui.statistics.NACAStatisticsActivity
import com.belberix.shield.police.ui.statistics.OrgPopularStatisticsActivity
import com.belberix.shield.police.ui.statistics.OrgStatisticsActivity
import com.belberix.shield.police.ui.statistics.TrendStatisticsActivity
import com.belberix.shield.police.ui.tipoff.TipOffActivity
import com.belberix.shield.police.ui.tipoff.TipoffManageActivity
import com.belberix.shield.police.ui.tools.JudicialExpertiseActivity
import com.belberix.shield.police.ui.tools.QrcodeScanActivity
import com.belberix.shield.police.ui.tools.SearchToolActivity
import com.belberix.shield.police.ui.tools.SearchToolInputActivity
import com.belberix.shield.police.ui.widget.setCategoryTool
import com.belberix.shield.police.utils.formatListToString
import com.belberix.shield.police.utils.isHttpUrl
import com.belberix.shield.police.utils.isShortLink
import com.belberix.shield.police.utils.ToastSingleton
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ToolViewModel @Inject constructor(
    private val toolRepository: ToolRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * Groups built by createToolList, in catalog order; addCategoryByData turns each one into a
     * widget.
     */
    private val _categoryTool = ArrayList<CategoryTools>()
    /**
     * Every tool from the last successful getToolBox, also used as the lookup table when stored
     * recent ids are resolved.
     */
    private val _toolList = ArrayList<Tool>()
    /**
     * Most recently tapped tool first, holding at most eight entries.
     */
    private val _recentToolList = ArrayList<Tool>()
    /**
     * Catalogs from the last successful load; a null catalog list leaves this empty, and
     * createToolList then yields no groups.
     */
    private val _catalogs = ArrayList<Catalog>()
    /**
     * Empty until assigned through path; statistics links refuse to open while it is empty.
     */
    private var _path = ""
    /**
     * Posted from the IO coroutine in getToolBox with every tool from a successful load.
     */
    val toolLiveData = MutableLiveData<List<Tool>>()

    /**
     * Receives the repository's exception when getToolBox fails.
     */
    val failureLiveData = MutableLiveData<Exception>()

    val recentToolLiveData = MutableLiveData<List<Tool>>()

    /**
     * Clears the old groups first so repeated calls never duplicate widgets; catalogs with no
     * tools are dropped because getToolListByEnum returns null for them.
     */
    fun createToolList() {
        _categoryTool.clear()
        _catalogs.forEach {
            addToolList(getToolListByEnum(it))
        }
    }

    var path: String
        get() = _path
        set(path) {
            _path = path
        }

    private fun addToolList(categoryTool: CategoryTools?) {
        categoryTool?.let {
            _categoryTool.add(it)
        }
    }

    /**
     * Returns null rather than an empty group. For example, a catalog with id 3 and no tool whose
     * catalog is 3 produces no widget. Tools keep the order they have in _toolList.
     */
    private fun getToolListByEnum(toolCatalog: Catalog): CategoryTools? {
        val matchingGroups =
            _toolList.filter { it.catalog == toolCatalog.id } // 过滤出所有组
        val groupToolList = ArrayList<Tool>()
        if (matchingGroups.isEmpty()) {
            return null
        }
        for (group in matchingGroups) {
            groupToolList.add(group)
        }
        return CategoryTools(toolCatalog.name, groupToolList)
    }


    /**
     * The container is emptied first so a refresh replaces widgets instead of appending to them;
     * the returned list holds one TextView per group, in the same order as the added widgets.
     */
    fun addCategoryByData(
        inflater: LayoutInflater,
        container: LinearLayout
    ): ArrayList<TextView> {

        container.removeAllViews()

        val tv = ArrayList<TextView>()
        for (tool in _categoryTool) {
            val binding = WidgetToolCategoryBinding.inflate(inflater)
            // Taps go through onToolClick with the container's context, so navigation starts from
            // the hosting screen.
            tv.add(binding.setCategoryTool(tool) { _, t ->
                onToolClick(t, container.context)
            })
            container.addView(binding.root)
        }
        return tv
    }

    /**
     * A link that is neither an http URL nor a short link is shown as toast text, and an empty
     * link does nothing visible; every tap, including those, is still recorded in the recent list.
     */
    fun onToolClick(tool: Tool, context: Context) {
        if (!TextUtils.isEmpty(tool.link)) {
            if (tool.link.isHttpUrl() || tool.link.isShortLink()) {
                linkJump(tool.link, context, _path)
            } else {
                ToastSingleton.toast(context, tool.link)
            }
        }
        addToolToRecentCache(tool)
    }

    /**
     * Example: with eight tools A to H, tapping a new tool X drops H and gives X, A to G; tapping
     * D instead moves it to the front with nothing removed. contains and remove rely on Tool
     * equality.
     */
    private fun addToolToRecentCache(tool: Tool) {
        if (!_recentToolList.contains(tool)) {
            if (_recentToolList.size >= 8) {
                _recentToolList.removeLast()
            }
            _recentToolList.add(0, tool)
        } else {
            _recentToolList.remove(tool)
            _recentToolList.add(0, tool)
        }
        recentToolLiveData.postValue(_recentToolList)
        // 保存cache
        val strList = ArrayList<String>()
        _recentToolList.forEach {
            strList.add(it.id.toString())
        }
        val recentString = formatListToString(strList)
        saveUpdateDate(recentString)
    }

    private fun saveUpdateDate(recentString: String) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        // The same key is read back by getRecentTool.
        editor.putString("recent_tool", recentString)
        editor.apply()
    }

    /**
     * Matching is exact string equality on the whole link; any link not listed here opens the
     * in-app browser.
     */
    private fun linkJump(link: String, ctx: Context, path: String) {
        when (link) {
            "https://com.belberix.sheild.police/domain-whois" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.DOMAIN_WHOIS)
            }

            "https://com.belberix.shield.police/ip-location" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.IP_LOCATION)
            }

            "https://com.belberix.sheild.police/phone-location" -> {
                SearchToolInputActivity.start(ctx, ToolBoxSearch.PHONE_LOCATION)
            }

            "https://com.belberix.sheild.police/id" -> {
                SearchToolInputActivity.start(ctx, ToolBoxSearch.PERSONAL_ID)
            }

            "https://com.belberix.sheild.police/short_code" -> {
                SearchToolInputActivity.start(ctx, ToolBoxSearch.SHORT_CODE)
            }

            "https://com.belberix.sheild.police/bankrupt" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.BANKRUPT)
            }

            "https://com.belberix.sheild.police/judicial-expertise" -> {
                JudicialExpertiseActivity.start(ctx)
            }

            "https://com.belberix.sheild.police/enterprise-shell" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.SHELL_ENTERPRISE)
            }

            "https://com.belberix.sheild.police/statistics-naca" -> {
                // Statistics pages need the path set through path. Without it a toast asks the user to
                // refresh.
                if (hasPath(path)) {
                    NACAStatisticsActivity.start(ctx, path)
                } else {
                    pathEmptyToast(ctx)
                }
            }

            "https://com.belberix.sheild.police/statistics-user-org" -> {
                if (hasPath(path)) {
                    OrgStatisticsActivity.start(ctx, path)
                } else {
                    pathEmptyToast(ctx)
                }
            }

            "https://com.belberix.sheild.police/tip-off-manager" -> {
                TipoffManageActivity.start(ctx)
            }

            "https://com.belberix.sheild.police/enterprise" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.ENTERPRISE)
            }

            "https://com.belberix.sheild.police/tip-off" -> {
                TipOffActivity.start(ctx)
            }

            "https://com.belberix.sheild.police/icp-backup" -> {
                SearchToolActivity.start(ctx, ToolBoxSearch.ICP_RECORD)
            }

            "https://com.belberix.sheild.police/statistics-popular-trends" -> {
                if (hasPath(path)) {
                    TrendStatisticsActivity.start(ctx, path)
                } else {
                    pathEmptyToast(ctx)
                }
            }

            "https://com.belberix.sheild.police/qrcode_scan" -> {
                QrcodeScanActivity.start(ctx)
            }

            "https://com.belberix.sheild.police/alarm-assistant" -> {
                AssistantHomeActivity.start(ctx)
            }

            "https://com.belberix.sheild.police/statistics-popular" -> {
                if (hasPath(path)) {
                    OrgPopularStatisticsActivity.start(ctx, path)
                } else {
                    pathEmptyToast(ctx)
                }
            }

            else -> {
                // Fallback for every http or short link without a native screen.
                WebBrowserActivity.start(ctx, "", link, false)
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length strings alike, so both count as no path.
     */
    private fun hasPath(path: String?): Boolean {
        return !TextUtils.isEmpty(path)
    }

    private fun pathEmptyToast(ctx: Context) {
        ToastSingleton.toast(ctx, "未获取到用户信息，请刷新后重试")
    }

    /**
     * Without a token nothing is requested and no failure is posted. The work runs on the IO
     * dispatcher, which is why every LiveData update here uses postValue.
     */
    fun getToolBox() {
        if (App.token.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                when (val resp = toolRepository.getToolbox()) {
                    is RepoResult.RepoSuccess -> {
                        val rListData: List<ToolBox> = resp.value.data.list
                        val tempListData = ArrayList<Tool>()
                        for (tool in rListData) {
                            // Arguments are passed by position, so they must follow Tool's
                            // constructor order of name, icon, url, sort, catalog and id.
                            tempListData.add(
                                Tool(
                                    tool.cname,
                                    tool.icon,
                                    tool.url,
                                    tool.sort,
                                    tool.catalog,
                                    tool.id
                                )
                            )
                        }
                        // The lists are replaced before toolLiveData is posted, so an observer
                        // that calls createToolList on the update already sees the new data.
                        updateToolList(tempListData)
                        val catalogs = resp.value.data.catalog
                        updateCatalog(catalogs)
                        toolLiveData.postValue(tempListData)
                        // Stored ids can only be resolved once _toolList holds the new tools, so
                        // this runs last.
                        getRecentTool()
                    }

                    is RepoResult.RepoFailure -> {
                        failureLiveData.postValue(resp.e)
                    }
                }
            }
        }
    }

    /**
     * A null catalog list clears the previous set instead of keeping it.
     */
    private fun updateCatalog(catalogs: List<Catalog>?) {
        _catalogs.clear()
        if (catalogs != null) {
            _catalogs.addAll(catalogs)
        }
    }

    private fun updateToolList(toolList: ArrayList<Tool>) {
        _toolList.clear()
        _toolList.addAll(toolList)
    }

    /**
     * A missing or empty preference leaves the current recent list as it is.
     */
    private fun getRecentTool() {
        viewModelScope.launch(Dispatchers.IO) {
            val recentTools = sharedPreferences
                .getString("recent_tool", "")
            if (!TextUtils.isEmpty(recentTools)) {
                val strList = recentTools?.split(",")
                strList?.let { strings ->
                    val toolList = ArrayList<Tool>()
                    strings.forEach { id ->
                        for (tool in _toolList) {
                            // An id with no matching tool in the fresh list is skipped, so removed
                            // tools drop out of the recent list; the result keeps the stored
                            // order, newest first.
                            if (id.toInt() == tool.id) {
                                toolList.add(tool)
                                break
                            }
                        }
                    }
                    // The swap is made on the main thread, where taps also change _recentToolList
                    // through onToolClick.
                    withContext(Dispatchers.Main) {
                        _recentToolList.clear()
                        _recentToolList.addAll(toolList)
                        recentToolLiveData.postValue(_recentToolList)
                    }
                }
            }
        }
    }
}
