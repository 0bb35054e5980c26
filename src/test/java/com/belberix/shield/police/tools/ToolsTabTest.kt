package com.belberix.shield.police.tools

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.tools.SearchToolInputActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 12: the tools tab lists the server's catalogue by catalog, opens each tool and keeps the recent ones. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {
    private val server = AppRun.startServer()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sx_preference", Context.MODE_PRIVATE)

    @After
    fun stop() = server.stop()

    /** Each catalog's title followed by its tools' names. */
    private fun catalogue(root: View): List<List<String>> = root.findViewById<ViewGroup>(R.id.tool_container).let { c ->
        (0 until c.childCount).map { AppRun.visibleTexts(c.getChildAt(it)) }
    }

    @Test
    fun toolsTabListsTheCatalogueAndOpensTheToolsScreens() {
        val root = ToolsTab.open(ToolsTab.signIn())
        val catalogue = catalogue(root)
        assertEquals(listOf("常用查询", "企业查询", "数据统计", "办案工具"), catalogue.map { it[0] })
        // in the server's sort order; the hidden bank-card tool is left out
        assertEquals(listOf("常用查询", "IP归属地", "手机号归属地", "身份证查询", "短号码查询", "域名Whois", "ICP备案"), catalogue[0])

        ToolsTab.tool(root, "身份证查询").performClick()
        val input = AppRun.nextStarted()!!
        assertEquals(SearchToolInputActivity::class.java.name, input.component!!.className)
        assertEquals(ToolBoxSearch.PERSONAL_ID, input.getSerializableExtra("search_type"))

        ToolsTab.tool(root, "法规速查").performClick()
        val web = AppRun.nextStarted()!!
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertEquals(server.rootUrl() + "client-android/news_detail?id=107&type=2", web.getStringExtra("link"))

        AppRun.idleUntil { ToolsTab.recent(root) == listOf("法规速查", "身份证查询") }
        assertEquals("19,3", prefs.getString("recent_tool", null))
    }

    @Test
    fun recentToolsComeBackFromTheStoreAndKeepEightNewestFirst() {
        // ids from an earlier run; 99 is no longer in the catalogue
        prefs.edit().putString("recent_tool", "5,99,2").commit()
        val root = ToolsTab.open(ToolsTab.signIn())
        AppRun.idleUntil { ToolsTab.recent(root) == listOf("域名Whois", "手机号归属地") }

        // a tool used again moves to the front; the ninth one drops the oldest
        val more = listOf("手机号归属地", "IP归属地", "身份证查询", "短号码查询", "ICP备案", "企业查询", "空壳公司", "失信被执行")
        more.forEach { ToolsTab.tool(root, it).performClick() }
        AppRun.idleUntil { ToolsTab.recent(root) == more.reversed() }
        assertEquals("9,8,7,6,4,3,1,2", prefs.getString("recent_tool", null))
    }
}
