/*
 * Tests the lookup tools, which take an input, query the local server, show the answer on a result
 * screen and keep a history per tool. The tests mostly launch the input screen directly with a
 * ToolBoxSearch extra, search, and read the result screen's visible texts in order. They cover the
 * IP lookup from the tools tab with its query countdown, one query of each other lookup type,
 * input that is refused before any result screen opens, and histories that are kept newest first
 * and separate for each tool.
 */
package com.belberix.shield.police.tools

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.ui.tools.SearchResultActivity
import com.belberix.shield.police.ui.tools.SearchToolActivity
import com.belberix.shield.police.ui.tools.SearchToolInputActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 13: the lookup tools take an input, query tool/api, show the answer and keep the history. */
@RunWith(RobolectricTestRunner::class)
class LookupToolTest {
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** The input screen of [search] as SearchToolViewModel.toSearchActivity opens it. */
    private fun input(search: ToolBoxSearch): SearchToolInputActivity =
        AppRun.launch(Intent(app, SearchToolInputActivity::class.java).putExtra("search_type", search).putExtra("search_content", ""))

    /**
     * Returns the result screen's visible texts in order, so a test can read the value after a
     * label with indexOf plus one.
     */
    private fun lookup(search: ToolBoxSearch, text: String): List<String> {
        ToolsTab.search(input(search).window.decorView, text)
        return AppRun.visibleTexts(AppRun.follow<SearchResultActivity>().window.decorView)
    }

    @Test
    fun ipLookupFromTheToolsTabShowsTheAnswerAndCountsDown() {
        val root = ToolsTab.open(ToolsTab.signIn())
        ToolsTab.tool(root, "IP归属地").performClick()
        val search = AppRun.follow<SearchToolActivity>()
        search.findViewById<android.view.View>(R.id.search_layout).performClick()
        val input = AppRun.follow<SearchToolInputActivity>()
        // The countdown starts at 50 on a fresh sign-in.
        AppRun.idleUntil { input.findViewById<TextView>(R.id.countdown).text == "50" }

        ToolsTab.search(input.window.decorView, "203.0.113.7")
        val result = AppRun.visibleTexts(AppRun.follow<SearchResultActivity>().window.decorView)
        assertTrue(result.toString(), result.containsAll(listOf("IP地址", "203.0.113.7", "中国", "示范电信示范市分公司",
            "示范省示范市东城区", "纬度:39.9288 经度:116.4163")))
        // The carrier must be the text shown right after its label.
        assertEquals("示范电信", result[result.indexOf("运营商") + 1])

        // the search screen opens the input again: one query less, the address in its history
        search.findViewById<android.view.View>(R.id.search_layout).performClick()
        val again = AppRun.follow<SearchToolInputActivity>()
        // One completed query lowers the countdown from 50 to 49.
        AppRun.idleUntil { again.findViewById<TextView>(R.id.countdown).text == "49" }
        assertTrue(AppRun.visibleTexts(again.window.decorView).contains("203.0.113.7"))
    }

    @Test
    fun eachLookupSendsItsOwnFieldAndShowsItsAnswer() {
        ToolsTab.signIn()
        assertTrue(lookup(ToolBoxSearch.ICP_RECORD, "example.com").containsAll(listOf("示范星辰科技有限公司", "星辰官网", "示ICP备12345678号")))
        val whois = lookup(ToolBoxSearch.DOMAIN_WHOIS, "example.com")
        assertTrue(whois.containsAll(listOf("示范域名注册服务有限公司", "domain@example.com", "2030-08-01")))
        // Checks the registrant value itself, by the text right after its label.
        assertEquals("示范星辰科技有限公司", whois[whois.indexOf("注册人") + 1])
        assertTrue(lookup(ToolBoxSearch.PERSONAL_ID, "110101199003071233").containsAll(listOf("北京市东城区", "1990-03-07", "男")))
        // a phone with a warning on it shows when it was last warned about
        assertTrue(lookup(ToolBoxSearch.PHONE_LOCATION, "13900000011").containsAll(listOf("中国移动", "010", "最近预警时间")))
        assertTrue(lookup(ToolBoxSearch.SHORT_CODE, "95588").containsAll(listOf("95588", "中国工商银行")))
    }

    @Test
    fun emptyOrMalformedInputIsRefused() {
        ToolsTab.signIn()
        // Whitespace-only input is refused with the not-empty toast at once, with no wait.
        ToolsTab.search(input(ToolBoxSearch.IP_LOCATION).window.decorView, "   ")
        assertEquals(app.getString(R.string.toast_err_not_empty), ShadowToast.getTextOfLatestToast())

        // An octet of 300 is out of range, so the address is refused as malformed.
        ToolsTab.search(input(ToolBoxSearch.IP_LOCATION).window.decorView, "300.1.2.3")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "IP格式错误" }
        // an ID number whose check digit is wrong finds nothing
        ToolsTab.search(input(ToolBoxSearch.PERSONAL_ID).window.decorView, "110101199003071234")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "没有找到合适的结果" }
        // Drains every started intent (generateSequence stops at the first null) and checks that
        // none of them opened the result screen.
        assertTrue(generateSequence { AppRun.nextStarted() }.none { it.component?.className == SearchResultActivity::class.java.name })
    }

    @Test
    fun historyIsKeptPerToolNewestFirst() {
        ToolsTab.signIn()
        // Three searches with a repeat: the history goes "95588", then "10086,95588", then
        // "95588,10086", so a repeated entry moves to the front and is not stored twice.
        listOf("95588", "10086", "95588").forEach { lookup(ToolBoxSearch.SHORT_CODE, it) }
        val prefs = app.getSharedPreferences("sx_preference", Context.MODE_PRIVATE)
        assertEquals("95588,10086", prefs.getString("short_code_history", null))
        val shortCode = input(ToolBoxSearch.SHORT_CODE)
        AppRun.idleUntil { AppRun.visibleTexts(shortCode.window.decorView).containsAll(listOf("95588", "10086")) }
        // another tool has its own history
        val phone = input(ToolBoxSearch.PHONE_LOCATION)
        // There is no text to wait for on this screen, so it idles with a condition that always
        // holds and then checks for absence.
        AppRun.idleUntil(2000) { true }
        assertTrue(AppRun.visibleTexts(phone.window.decorView).none { it == "95588" })
    }
}
