/*
 * Turns the raw key-value result of a toolbox search into an ordered list of labelled rows, and
 * later inflates those rows into a TableLayout. createMap picks a builder by the ToolBoxSearch
 * type. Each builder puts the searched target first, then reads fixed keys from the result map and
 * uses an empty string for any missing key. The stored rows are replaced only when the type has a
 * builder, so createMap must run before addMapTo. getMore returns a fixed list that does not
 * depend on the stored rows.
 */
package com.belberix.shield.police.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TableLayout
import androidx.lifecycle.ViewModel
import com.belberix.shield.police.data.local.SearchResultBean
import com.belberix.shield.police.data.local.ToolBoxMoreBean
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ItemSearchResultBinding
import com.belberix.shield.police.ui.widget.setKeyValue
import javax.inject.Inject

@HiltViewModel
class SearchResultViewModel @Inject constructor() : ViewModel() {

    /**
     * Holds the rows of the most recent createMap call that had a builder, in display order; it
     * stays empty until then.
     */
    private val _resultMap = ArrayList<SearchResultBean>()

    fun createMap(
        result: HashMap<String, String>,
        search: ToolBoxSearch,
        target: String
    ) {
        // Any ToolBoxSearch value not listed here falls to null and builds no rows.
        val curMap = when (search) {
            ToolBoxSearch.IP_LOCATION -> {
                createIpMap(result, target)
            }
            ToolBoxSearch.DOMAIN_WHOIS -> {
                createWhoisMap(result, target)
            }
            ToolBoxSearch.PERSONAL_ID -> {
                createIDMap(result, target)
            }
            ToolBoxSearch.PHONE_LOCATION -> {
                createPhoneMap(result, target)
            }
            ToolBoxSearch.SHORT_CODE -> {
                createShortCodeMap(result, target)
            }
            ToolBoxSearch.ICP_RECORD -> {
                createICPMap(result, target)
            }
            else -> null
        }
        // The list is cleared and refilled in place because the field is a val. A null result
        // keeps the old rows: after IP_LOCATION and then an unlisted type, addMapTo still shows
        // the IP rows.
        if (curMap != null) {
            _resultMap.clear()
            _resultMap.addAll(curMap)
        }
    }

    private fun createIpMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("IP地址", query))
        map.add(SearchResultBean("国家", result["country"] ?: ""))
        map.add(SearchResultBean("时区", result["timezone"] ?: ""))
        map.add(SearchResultBean("所属机构", result["owner"] ?: ""))
        map.add(SearchResultBean("运营商", result["isp"] ?: ""))
        map.add(SearchResultBean("邮编", result["zipcode"] ?: ""))
        map.add(SearchResultBean("定位区域", result["address"] ?: ""))
        // Latitude and longitude share one row, so the row is still added when both are missing,
        // with only the labels and no numbers; with lat 30.1 and lng 120.2 it reads "纬度:30.1
        // 经度:120.2".
        map.add(
            SearchResultBean(
                key = "经纬度",
                value = "纬度:${result["lat"] ?: ""} 经度:${result["lng"] ?: ""}"
            )
        )
        return map
    }

    /**
     * HashMap lookups are case-sensitive, so these capitalized keys must match the result's keys
     * exactly or the row shows empty.
     */
    private fun createICPMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("域名", query))
        map.add(SearchResultBean("公司名称", result["CompanyName"] ?: ""))
        map.add(SearchResultBean("公司类型", result["CompanyType"] ?: ""))
        map.add(SearchResultBean("主页", result["MainPage"] ?: ""))
        map.add(SearchResultBean("备案许可证号", result["SiteLicense"] ?: ""))
        map.add(SearchResultBean("网站名", result["SiteName"] ?: ""))
        map.add(SearchResultBean("审核时间", result["VerifyTime"] ?: ""))
        map.add(SearchResultBean("是否限制接入", result["LimitAccess"] ?: ""))
        return map
    }

    private fun createWhoisMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("域名", query))
        map.add(SearchResultBean("注册商", result["regisp"] ?: ""))
        map.add(SearchResultBean("联系邮箱", result["regemail"] ?: ""))
        map.add(SearchResultBean("联系电话", result["regphone"] ?: ""))
        map.add(SearchResultBean("注册人", result["regorganization"] ?: ""))
        map.add(SearchResultBean("创建时间", result["regstartdate"] ?: ""))
        map.add(SearchResultBean("过期时间", result["regenddate"] ?: ""))
        return map
    }

    /**
     * Always 4 rows, the searched ID number first.
     */
    private fun createIDMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("身份证", query))
        map.add(SearchResultBean("所在地", result["city"] ?: ""))
        map.add(SearchResultBean("出生日期", result["birth"] ?: ""))
        map.add(SearchResultBean("性别", result["sex"] ?: ""))
        return map
    }

    /**
     * Always 2 rows: the query and the service value.
     */
    private fun createShortCodeMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("手机号", query))
        map.add(SearchResultBean("服务商", result["service"] ?: ""))
        return map
    }

    private fun createPhoneMap(result: HashMap<String, String>, query: String): ArrayList<SearchResultBean> {
        val map = ArrayList<SearchResultBean>()
        map.add(SearchResultBean("手机号", query))
        map.add(SearchResultBean("运营商", result["isp"] ?: ""))
        map.add(SearchResultBean("区号", result["areacode"] ?: ""))
        map.add(SearchResultBean("邮编", result["zipcode"] ?: ""))
        // The warning-time row is optional. TextUtils.isEmpty treats both a missing key and "" as
        // empty, so a phone result has 4 rows, or 5 rows when updatedAt has text.
        val radar = result["updatedAt"]
        if (!TextUtils.isEmpty(radar)) {
            map.add(SearchResultBean("最近预警时间", radar ?: ""))
        }
        return map
    }

    /**
     * 添加到指定后的容器中
     */
    fun addMapTo(layout: TableLayout) {
        // Existing views in the layout are not removed, so each call appends another full set of
        // rows.
        for (item in _resultMap) {
            val bind = ItemSearchResultBinding.inflate(LayoutInflater.from(layout.context))
            bind.setKeyValue(item.key, item.value)
            layout.addView(bind.root)
        }
    }

    /**
     * Builds a new list on every call, always with the same three entries in this order.
     */
    fun getMore(): ArrayList<ToolBoxMoreBean> {
        val bean = ArrayList<ToolBoxMoreBean>()
        bean.add(ToolBoxMoreBean("域名注册信息", "网址的whois域名注册信息"))
        bean.add(ToolBoxMoreBean("IP绑定域名反查", "绑定指定IP地址的网站及域名解析记录"))
        bean.add(ToolBoxMoreBean("真实网址追踪", "追踪网址的跳转过程，获取实际访问的网址或ip"))
        return bean
    }
}
