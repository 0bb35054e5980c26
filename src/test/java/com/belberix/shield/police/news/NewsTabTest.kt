/*
 * Drives the news tab of the signed-in main screen against a local test server and checks three
 * pages: the category flow with its refresh and search, the recent-risk page with its list and
 * detail, and the fraud-secret page with its label dialog and detail. Each test first selects the
 * news item on the bottom bar through newsTab, then waits with page until the wanted fragment has
 * a view. Data arrives asynchronously, so the helpers poll with AppRun.idleUntil until the shown
 * rows carry the expected texts. Activity starts are not followed automatically: started takes the
 * next recorded start of a class, and AppRun.launch runs it where a test needs the new screen.
 */
package com.belberix.shield.police.news

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.news.DefraudDetailActivity
import com.belberix.shield.police.ui.news.DefraudsSecretFragment
import com.belberix.shield.police.ui.news.NewsBrowserActivity
import com.belberix.shield.police.ui.news.NewsContainerFragment
import com.belberix.shield.police.ui.news.NewsFlowFragment
import com.belberix.shield.police.ui.news.RecentRiskFragment
import com.belberix.shield.police.ui.news.RiskDetailActivity
import com.belberix.shield.police.ui.news.RiskListActivity
import com.belberix.shield.police.ui.tools.SearchNewsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 23: the news tab's three pages, from the bottom bar of the main screen. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    /**
     * View types the video category's adapter must report for its first and second row, checked
     * after switching to that category.
     */
    private companion object {
        const val NEWS_TOP = 1
        const val NEWS_VIDEO = 2
    }
    /**
     * Started in the field initializer, so JUnit's fresh instance per test gives each test its own
     * server, which stop shuts after the test.
     */
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Setting selectedItemId acts like a tap on that bar item, but the news fragments attach
     * later, so callers still wait through page.
     */
    private fun newsTab(): MainActivity {
        val main = AppRun.signIn("police01")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_news
        return main
    }

    /**
     * Polls until a fragment of type T has an inflated view, because requireView throws while it
     * has none.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): View {
        AppRun.idleUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * Matches both the id and the TabLayout type; pass another id to reach a different tab bar on
     * the page.
     */
    private fun View.tabs(id: Int = R.id.tab_layout) = AppRun.find(this) { it.id == id && it is TabLayout } as TabLayout

    private fun TabLayout.tap(text: String) =
        (0 until tabCount).map { getTabAt(it)!! }.first { it.text == text }.view.performClick()

    /** The shown list under this view, once its rows show these titles (in [field]). */
    private fun View.rows(vararg titles: String, field: Int = R.id.title): RecyclerView {
        // The list is looked up again on every poll, since a category switch or refresh can show a
        // different RecyclerView; runCatching turns a failed lookup into null so polling goes on.
        var list: RecyclerView? = null
        AppRun.idleUntil {
            list = runCatching { AppRun.find(this) { it.id == R.id.recyclerview && it is RecyclerView && it.isShown } }
                .getOrNull() as RecyclerView?
            list?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(field).text.toString() } } == titles.toList()
        }
        // Not null here, because the condition above stays false while no list has been found.
        return list!!
    }

    /**
     * Only a row that is bound at the moment has a holder; for any other position the !! throws.
     */
    private fun RecyclerView.tap(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView.performClick()

    /** The next activity the app starts of this class (other starts, e.g. permission requests, are skipped). */
    private inline fun <reified T> started(): Intent = Session.awaitStart(T::class.java)

    @Test
    fun newsByCategoryAndSearchOpenTheViewer() {
        // Signs in and lands on the news container, whose first page is the category flow.
        val main = newsTab()
        val flow = main.page<NewsFlowFragment>()
        val categories = flow.tabs()
        // the categories come once the home tab's account log call has passed
        AppRun.idleUntil { (0 until categories.tabCount).map { categories.getTabAt(it)!!.text } == listOf("反诈资讯", "防骗视频", "政策法规") }
        flow.rows("示范市开展反诈宣传进社区活动", "警方提醒：年底谨防退款理赔诈骗")
        // the category's second child, then the video category: top and video rows
        AppRun.find(flow) { it is TabLayout && it.isShown && it != categories }.let { (it as TabLayout).tap("典型案例") }
        flow.rows("冒充公检法诈骗案例解析", "刷单返利骗局：大学生被骗两万元")
        // pulling to refresh reloads the selected child, not the first one
        val refresh = AppRun.find(flow) { it is SmartRefreshLayout && it.isShown } as SmartRefreshLayout
        refresh.autoRefresh()
        // Waits for the refresh layout to return to None and the network to go quiet, so the next
        // check sees the reloaded rows and not the ones from before the pull.
        AppRun.idleUntil { refresh.state == RefreshState.None && AppRun.networkIdle() }
        flow.rows("冒充公检法诈骗案例解析", "刷单返利骗局：大学生被骗两万元")
        categories.tap("防骗视频")
        var list = flow.rows("【视频】民警教你设置防骗手机", "【视频】一分钟识破杀猪盘")
        // Row 0 must use the top layout and row 1 the video layout.
        assertEquals(listOf(NEWS_TOP, NEWS_VIDEO), (0..1).map { list.adapter!!.getItemViewType(it) })
        list.tap(1)
        // The link extra must be the server root plus the detail path carrying the tapped row's
        // id.
        assertEquals(server.rootUrl() + "client-android/news_detail?id=105&type=1", started<NewsBrowserActivity>().getStringExtra("link"))

        // the search: empty is refused, a word searches every category
        AppRun.find(flow) { it.id == R.id.search_layout }.performClick()
        // The search field on the flow page opens its own screen; the test reads that screen's
        // views from here on.
        val search = AppRun.follow<SearchNewsActivity>()
        search.findViewById<View>(R.id.search).performClick()
        // With the field empty, the tap only shows a toast, and no list is checked.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        search.findViewById<EditText>(R.id.edittext).setText("诈骗")
        search.findViewById<View>(R.id.search).performClick()
        // The results list lives in the search activity, not in a fragment, so rows starts from
        // its decor view.
        list = search.window.decorView.rows("冒充公检法诈骗案例解析", "反电信网络诈骗法要点解读", "警方提醒：年底谨防退款理赔诈骗")
        list.tap(2)
        // Index 2 is the third result, whose id must reach the browser as an int extra.
        assertEquals(102, started<NewsBrowserActivity>().getIntExtra("id", -1))
    }

    @Test
    fun recentRiskLeadsToTheRiskListAndDetail() {
        val main = newsTab()
        // The container's own tab bar switches pages; page then waits for the risk fragment's
        // view.
        main.page<NewsContainerFragment>().tabs().tap("近期风险")
        val risk = main.page<RecentRiskFragment>()
        // The header title and the list below it load apart, so each is awaited separately.
        AppRun.idleUntil { risk.findViewById<TextView>(R.id.risk_title).text == "近期高发：冒充电商客服退款诈骗" }
        risk.rows("风险提示：虚假投资理财平台", "风险提示：游戏账号交易诈骗")
        risk.findViewById<View>(R.id.layout_next).performClick()
        // The started intent is launched here so that the list screen really exists in the test.
        val riskList = AppRun.launch<RiskListActivity>(started<RiskListActivity>())
        // The full list puts the header item first, followed by the two rows the page showed.
        val rows = riskList.window.decorView.rows("近期高发：冒充电商客服退款诈骗", "风险提示：虚假投资理财平台", "风险提示：游戏账号交易诈骗")
        rows.tap(2)
        val detail = AppRun.launch<RiskDetailActivity>(started<RiskDetailActivity>())
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.risk_title).text == "风险提示：游戏账号交易诈骗" }
        assertEquals("游戏交易请走官方平台", detail.findViewById<TextView>(R.id.tips).text)
        // The detail's own list holds the other two items and leaves out the one opened.
        detail.window.decorView.rows("近期高发：冒充电商客服退款诈骗", "风险提示：虚假投资理财平台")
    }

    @Test
    fun fraudSecretsByTagOpenTheirDetail() {
        val main = newsTab()
        main.page<NewsContainerFragment>().tabs().tap("诈骗揭秘")
        val secrets = main.page<DefraudsSecretFragment>()
        AppRun.idleUntil { secrets.findViewById<TextView>(R.id.title).text == "电信诈骗" }
        // These rows show their text in the content view, so field is set to it instead of title.
        secrets.rows("识破“安全账户”骗局", "网上通缉令是假的", field = R.id.content)
        // the first child's list is asked for twice (by the label and by its first tab): both replies come before the tap
        AppRun.idleUntil { AppRun.networkIdle() }
        secrets.tabs().tap("冒充客服")
        secrets.rows("退款为何要开通备用金", field = R.id.content)
        // another fraud type from the title's label list
        secrets.findViewById<View>(R.id.layout_title).performClick()
        // The label list opens in a dialog, whose rows show their text in the name field.
        val labels = ShadowDialog.getLatestDialog().window!!.decorView.rows("电信诈骗", "网络诈骗", field = R.id.name)
        labels.tap(1)
        AppRun.idleUntil { secrets.findViewById<TextView>(R.id.title).text == "网络诈骗" }
        // rows returns the list, so tap(1) opens the second item's detail.
        secrets.rows("刷单先返利后收割", "连单任务不能提现", field = R.id.content).tap(1)
        val detail = AppRun.launch<DefraudDetailActivity>(started<DefraudDetailActivity>())
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.title).text == "连单任务不能提现" }
        assertEquals("发现无法提现立即报警", detail.findViewById<TextView>(R.id.words).text)
    }
}
