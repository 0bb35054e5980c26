/*
 * Drives the company search tools against a local server: a name search from the tools tab through
 * to the company's detail, the shell-company check, and the court-enforcement screen with its
 * tabs, its execution detail and a re-created activity. The shell and court tests launch the
 * company search screen directly with a ToolBoxSearch extra and skip the tools tab. pick and row
 * find a result by the text of its corporation_name view. shownList reaches through the ViewPager2
 * to the list on the current page, so tests can poll how many items it holds.
 */
package com.belberix.shield.police.tools

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.ui.tools.BreakupDetailActivity
import com.belberix.shield.police.ui.tools.BreakupSearchActivity
import com.belberix.shield.police.ui.tools.EnterpriseActivity
import com.belberix.shield.police.ui.tools.ExecutionResultActivity
import com.belberix.shield.police.ui.tools.SearchToolActivity
import com.belberix.shield.police.ui.tools.ShellCorporationActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 14: enterprise search → detail, the shell-company check, court enforcement → execution detail. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseToolTest {
    /**
     * A new server for each test instance, stopped by stop().
     */
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /** Searches [text] on the company search screen and taps the result named [name]. */
    private fun pick(search: BreakupSearchActivity, text: String, name: String) {
        ToolsTab.search(search.window.decorView, text)
        val list = search.findViewById<RecyclerView>(R.id.recyclerview)
        // Polls until the row lookup completes without throwing; runCatching turns a failed lookup
        // into another pass of the wait.
        AppRun.idleUntil { runCatching { row(list, name) }.isSuccess }
        row(list, name).performClick()
    }

    /**
     * Only direct children of the list count as rows, and a row matches when its corporation_name
     * text equals name.
     */
    private fun row(list: View, name: String) =
        AppRun.find(list) { it.parent === list && (it.findViewById<TextView>(R.id.corporation_name)?.text == name) }

    /** The company search screen of [search] as SearchToolViewModel.toSearchActivity opens it. */
    private fun searchScreen(search: ToolBoxSearch): BreakupSearchActivity = AppRun.launch(
        Intent(RuntimeEnvironment.getApplication(), BreakupSearchActivity::class.java)
            .putExtra("search_type", search).putExtra("search_content", "")
    )

    private fun texts(v: View) = AppRun.visibleTexts(v)

    /** The list of the page shown in [pager]. */
    private fun shownList(pager: ViewPager2) = runCatching {
        (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
            .findViewById<RecyclerView>(R.id.recyclerview)
    }.getOrNull()

    @Test
    fun enterpriseSearchFromTheToolsTabOpensTheCompanysDetail() {
        val root = ToolsTab.open(ToolsTab.signIn())
        ToolsTab.tool(root, "企业查询").performClick()
        AppRun.follow<SearchToolActivity>().findViewById<View>(R.id.search_layout).performClick()
        val search = AppRun.follow<BreakupSearchActivity>()
        pick(search, "示范", "示范星辰科技有限公司")
        // The search for "示范" reports three matches in search_count.
        assertEquals("共找到3条结果", search.findViewById<TextView>(R.id.search_count).text)

        val detail = AppRun.follow<EnterpriseActivity>()
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.enterprise_name).text == "示范星辰科技有限公司" }
        // Waits for the member list to fill before it reads every visible text on the screen.
        AppRun.idleUntil { texts(detail.findViewById(R.id.member_recycler)).contains("执行董事兼总经理") }
        val shown = texts(detail.window.decorView)
        // The failure message is the full list of shown texts, so a missing value is easy to spot.
        assertTrue(shown.toString(), shown.containsAll(listOf("陈星", "1000万元", "存续", "91110101MA00000001",
            "contact@example.com", "林月", "注册资本变更", "600万元人民币", "60.0%")))
    }

    @Test
    fun shellCheckScoresTheCompanyAndListsItsRecords() {
        ToolsTab.signIn()
        pick(searchScreen(ToolBoxSearch.SHELL_ENTERPRISE), "鑫源", "示范鑫源贸易有限公司")
        val shell = AppRun.follow<ShellCorporationActivity>()
        // one current abnormal record, one serious-illegal entry, three other hits
        AppRun.idleUntil { texts(shell.findViewById(R.id.corporation_result)).contains("70") }
        val shown = texts(shell.window.decorView)
        // The texts expected besides the score: the count 3, the level, the verdict sentence and
        // the record reasons.
        assertTrue(shown.toString(), shown.containsAll(listOf("3", "中", "该公司中概率是空壳企业，建议进一步审核该企业",
            "通过登记的住所或者经营场所无法联系", "未按规定公示年度报告", "被列入经营异常名录届满3年仍未履行相关义务")))
    }

    @Test
    fun courtEnforcementShowsCurrentAndHistoryTabsAndTheExecutionDetail() {
        ToolsTab.signIn()
        // a company is found by its credit code as well as by its name
        pick(searchScreen(ToolBoxSearch.BANKRUPT), "91110102MA00000003", "示范恒达建设工程有限公司")
        val court = AppRun.follow<BreakupDetailActivity>()
        val tabs = court.findViewById<TabLayout>(R.id.tabLayout)
        // The tabs appear only after the data loads, so the test waits for all three.
        AppRun.idleUntil { tabs.tabCount == 3 }
        // Each tab label carries its count: two current entries, one historical entry and two
        // related parties.
        assertEquals(listOf("失信公示(2)", "历史公示(1)", "关联企业(2)"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = court.findViewById<ViewPager2>(R.id.viewpager)
        // The first page's list must hold two items, matching the count on its tab.
        AppRun.idleUntil { shownList(pager)?.adapter?.itemCount == 2 }
        // The case-number text sits two levels below the clickable row, so the click goes to its
        // grandparent.
        AppRun.find(pager) { (it as? TextView)?.text == "（2023）示0102执1001号" }.let { it.parent.parent as View }.performClick()
        val exe = AppRun.follow<ExecutionResultActivity>()
        assertTrue(texts(exe.window.decorView).containsAll(listOf("示范恒达建设工程有限公司", "（2023）示0102执1001号",
            "示范市西城区人民法院", "支付工程款及利息", "全部未履行", "支付工程款120万元")))

        tabs.getTabAt(1)!!.select()
        // The history tab shows its one case, and its list holds exactly one item.
        AppRun.idleUntil { texts(pager).contains("（2020）示0102执0501号") && shownList(pager)?.adapter?.itemCount == 1 }
        // the related parties, each with its own enforcement records
        tabs.getTabAt(2)!!.select()
        AppRun.idleUntil { texts(pager).containsAll(listOf("孟达", "（2023）示0102执1003号")) && shownList(pager)?.adapter?.itemCount == 2 }
        // a rotation: the page the system re-creates lists the related parties again
        val restored = AppRun.recreate(court).findViewById<ViewPager2>(R.id.viewpager)
        AppRun.idleUntil { texts(restored).containsAll(listOf("孟达", "（2023）示0102执1003号")) && shownList(restored)?.adapter?.itemCount == 2 }
    }
}
