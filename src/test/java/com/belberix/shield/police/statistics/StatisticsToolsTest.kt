/*
 * Exercises the statistics tools reached from the tools tab on a fixed 360 by 780 dp screen: app
 * figures by unit and by officer, the unit chart and table, the trend tabs, the popularity table
 * with search and refresh, the account and unit pickers, a refused province-level query, and the
 * locked table's scrolling. openTool signs in, waits for the tools view model's path, taps the
 * named tool and follows the activity it starts. Most checks compare what the screen or its
 * UserOrgViewModel holds with what the server returns when the same query is asked directly
 * through ask or askList with the app's token. Loading is polled with AppRun.idleUntil; fixed
 * pauses poll a condition that never holds and swallow the resulting timeout.
 */
package com.belberix.shield.police.statistics

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.statistics.NACADataAdapter
import com.belberix.shield.police.adapter.statistics.PopularTrendAdapter
import com.belberix.shield.police.data.remote.entity.statistics.NACAPoliceData
import com.belberix.shield.police.data.remote.entity.statistics.StatisticsOrgTrendData
import com.belberix.shield.police.data.remote.entity.statistics.TableData
import com.belberix.shield.police.ui.statistics.NACAStatisticsActivity
import com.belberix.shield.police.ui.statistics.OrgPopularStatisticsActivity
import com.belberix.shield.police.ui.statistics.OrgStatisticsActivity
import com.belberix.shield.police.ui.statistics.PoliceDetailActivity
import com.belberix.shield.police.ui.statistics.PolicemanPopularActivity
import com.belberix.shield.police.ui.statistics.NACAPoliceFragment
import com.belberix.shield.police.ui.statistics.StatisticsDataFragment
import com.belberix.shield.police.ui.statistics.TrendFragment
import com.belberix.shield.police.ui.statistics.TrendStatisticsActivity
import com.belberix.shield.police.ui.tools.ToolFragment
import com.belberix.shield.police.viewmodels.ToolViewModel
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 20: the statistics tools the tools tab opens, signed in as police01 (unit 东城分局, path "1,2,3,"). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class StatisticsToolsTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /** Signs in as police01, opens the tools tab and taps the tool named [name]. */
    private fun <T : Activity> openTool(name: String): T {
        // Each call signs in anew, so every test starts from the same account.
        val main = AppRun.signIn("police01")
        // Selecting the bar item acts like a tap and brings up the tools tab.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_tool
        val tools = main.supportFragmentManager.fragments.first { it is ToolFragment }
        // Taps only once the tools view model has a path, so the tap does not land before the tab
        // has loaded.
        AppRun.idleUntil { ViewModelProvider(tools)[ToolViewModel::class.java].path.isNotEmpty() }
        // The tool's text sits inside its box, so the walk goes up from the text to the ancestor
        // with the box id.
        tapRow(main.window.decorView, name) { it.id == R.id.layout_tool_box }
        return AppRun.follow()
    }

    /** The view of [a]'s fragment of type [T], once it is there. */
    private inline fun <reified T : Fragment> fragmentView(a: FragmentActivity): View {
        // Polls until a fragment of type T has a view, because requireView throws before that.
        AppRun.idleUntil { a.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return a.supportFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * A provider for the same activity returns the same view model instance the screen uses, so
     * the test reads the live data the screen fills.
     */
    private fun vm(a: FragmentActivity) = ViewModelProvider(a)[UserOrgViewModel::class.java]

    /** Taps the row (a list item, or the ancestor [row] names) that shows [text]. */
    private fun tapRow(root: View, text: String, row: (View) -> Boolean = { it.parent is RecyclerView }) {
        // The text can appear only after loading; shownText is polled through runCatching until it
        // stops throwing.
        AppRun.idleUntil { runCatching { AppRun.shownText(root, text) }.isSuccess }
        var v = AppRun.shownText(root, text)
        // Walks up parents until row accepts one; by default that is a direct child of a
        // RecyclerView, which is the list item itself.
        while (!row(v)) v = v.parent as View
        v.performClick()
    }

    /** The list shown under [root] with the id [id]. */
    private fun list(root: View, id: Int) = AppRun.find(root) { it.id == id && it.isShown } as RecyclerView

    /** The text of the first cell of the table row at [position]. */
    private fun RecyclerView.cellText(position: Int): String {
        // Builds and binds a fresh holder of view type 0 outside the layout, so rows can be read
        // whether or not they are on screen; the item's first child must be a TextView.
        val holder = adapter!!.createViewHolder(this, 0)
        adapter!!.bindViewHolder(holder, position)
        return ((holder.itemView as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    /** The `data` of the server's reply to a GET, asked with the app's token. */
    private fun ask(query: String): JsonElement {
        val request = Request.Builder().url(server.baseUrl() + query).header("Authorization", App.token).build()
        OkHttpClient().newCall(request).execute().use {
            // Only the data member of the reply is returned; the response is closed by use on the
            // way out.
            return JsonParser.parseString(it.body()!!.string()).asJsonObject["data"]
        }
    }

    private inline fun <reified T> askList(query: String, inner: Boolean = false): List<T> {
        // Some replies nest the list one level deeper, under data inside data; inner selects that
        // member.
        val data = ask(query).let { if (inner) it.asJsonObject["data"] else it }
        // The parameterized TypeToken makes Gson decode each element as T rather than as a generic
        // map, so the result compares with the view model's typed lists.
        return Gson().fromJson(data, TypeToken.getParameterized(List::class.java, T::class.java).type)
    }

    /** The window added last (a popup over the activity). */
    private fun lastWindow(): View {
        // WindowManagerGlobal keeps the root view of every added window in mViews, in the order
        // they were added, so the last one is the newest popup.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).last()
    }

    /**
     * showedToast is checked only after at least one toast has been shown.
     */
    private fun toasted(text: String) = ShadowToast.shownToastCount() > 0 && ShadowToast.showedToast(text)

    @Test
    fun nacaByUnitAndByPoliceOpensTheDetail() {
        val naca = openTool<NACAStatisticsActivity>("反诈APP统计")
        val root = naca.window.decorView
        // runCatching keeps polling while the list is not yet found.
        AppRun.idleUntil { runCatching { list(root, R.id.recyclerview).adapter!!.itemCount == 3 }.getOrDefault(false) }
        assertEquals(
            listOf("东城分局(本级)", "新街派出所", "和平派出所"),
            (list(root, R.id.recyclerview).adapter as NACADataAdapter).snapshot().items.map { it.name }
        )
        tapRow(root, "新街派出所")
        val unit = AppRun.follow<PoliceDetailActivity>()
        // The detail of a unit shows seven rows.
        AppRun.idleUntil { list(unit.window.decorView, R.id.recycler_view).adapter!!.itemCount == 7 }
        assertEquals("查看单位", unit.findViewById<TextView>(R.id.title_text_view).text.toString())
        // The tapped unit's path is the signed-in path with 5 appended, and the detail list must
        // equal the server's data for it.
        assertEquals(
            askList<NACAPoliceData>("statistics/app_gjfz_unit_data?unit_path=1,2,3,5,&box_id=-1&my=0"),
            (list(unit.window.decorView, R.id.recycler_view).adapter as ListAdapter<*, *>).currentList
        )

        // 民警: paged, searched by name
        naca.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val page = fragmentView<NACAPoliceFragment>(naca)
        page.findViewById<EditText>(R.id.search_input).setText("李")
        page.findViewById<View>(R.id.search).performClick()
        // Read through the paged adapter's snapshot, so only loaded items are compared.
        val police = { (page.findViewById<RecyclerView>(R.id.recyclerview).adapter as NACADataAdapter).snapshot().items.map { it.name } }
        AppRun.idleUntil { police() == listOf("李娜") }
        tapRow(page, "李娜")
        val detail = AppRun.follow<PoliceDetailActivity>()
        AppRun.idleUntil { list(detail.window.decorView, R.id.recycler_view).adapter!!.itemCount == 7 }
        // The officer detail is asked by uid under the same unit path.
        assertEquals(
            askList<NACAPoliceData>("statistics/app_gjfz_police_data?unit_path=1,2,3,5,&box_id=-1&uid=2"),
            (list(detail.window.decorView, R.id.recycler_view).adapter as ListAdapter<*, *>).currentList
        )
    }

    @Test
    fun orgStatisticsAsChartAndTableOverSevenDaysAndSixMonths() {
        val org = openTool<OrgStatisticsActivity>("单位统计")
        val vm = vm(org)
        // Chart and table are filled separately, so both are awaited.
        AppRun.idleUntil { vm.tableLiveData.value != null && vm.chartLiveData.value != null }
        // A seven-day slot; the table list sits one level deeper in the reply, hence inner.
        val days = askList<TableData>("statistics/get_app_trend_data_list?time_slot=7&data_type=2&unit_path=1,2,3,&app_box_id=-1&time_type=day", true)
        assertEquals(days, vm.tableLiveData.value)
        assertEquals(7, vm.chartLiveData.value!!.xdata.size)
        // Reads the chart view's private model by reflection; not null means the chart was given a
        // model to draw.
        val chart = AAChartView::class.java.getDeclaredField("model").apply { isAccessible = true }
        assertNotNull(chart.get(org.findViewById(R.id.aa_chart_view)))
        // the table row shows the reply's MemberInfoTotal under 登录总数
        val first = list(org.window.decorView, R.id.recycler_view).getChildAt(0)
        assertEquals(days[0].key, first.findViewById<TextView>(R.id.time).text.toString())
        assertEquals(days[0].MemberInfoTotal.toString(), first.findViewById<TextView>(R.id.sign_in_sum).text.toString())

        org.findViewById<View>(R.id.radio_month).performClick()
        // Month mode asks 180 days at day granularity, so the table holds 180 rows while the chart
        // groups them into six month labels.
        AppRun.idleUntil { vm.chartLiveData.value!!.xdata.size == 6 && vm.tableLiveData.value!!.size == 180 }
        assertEquals(
            askList<TableData>("statistics/get_app_trend_data_list?time_slot=180&data_type=2&unit_path=1,2,3,&app_box_id=-1&time_type=day", true),
            vm.tableLiveData.value
        )
        // Each chart label must be a year and month, such as four digits, a dash, then two digits.
        assertTrue(vm.chartLiveData.value!!.xdata.all { Regex("\\d{4}-\\d{2}").matches(it) })
    }

    @Test
    fun trendStatisticsShowsTrendAndDataTabs() {
        val trend = openTool<TrendStatisticsActivity>("宣传趋势")
        val vm = vm(trend)
        // Eight table rows are awaited before the reply is compared.
        AppRun.idleUntil { vm.tableDataLiveData.value?.size == 8 }
        assertEquals(
            askList<StatisticsOrgTrendData>("statistics/get_statist_trend_list?unit_path=1,2,3,&app_box_id=-1&date_type=0"),
            vm.orgStatisticsTrendLiveData.value
        )
        // the locked table: header row, then a first-column cell per day
        val table = fragmentView<TrendFragment>(trend).findViewById<RecyclerView>(R.id.lock_recyclerview)
        // Positions 0 to 6 of the locked first column must read the trend reply's dates in reply
        // order.
        assertEquals(vm.orgStatisticsTrendLiveData.value!!.map { it.date }, (0 until 7).map { table.cellText(it) })

        // Second tab: data by unit.
        trend.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val page = fragmentView<StatisticsDataFragment>(trend)
        val names = { (page.findViewById<RecyclerView>(R.id.recyclerview).adapter as PopularTrendAdapter).snapshot().items.map { it.name } }
        AppRun.idleUntil { names() == listOf("新街派出所", "和平派出所") }
        // Switches the same list from units to officers.
        page.findViewById<View>(R.id.statistics_police).performClick()
        AppRun.idleUntil { names() == listOf("张伟", "李娜", "赵敏") }
    }

    @Test
    fun popularStatisticsOpensThePolicemanListWithItsSearch() {
        val popular = openTool<OrgPopularStatisticsActivity>("宣传统计")
        // Three table rows mark the first load as done.
        AppRun.idleUntil { vm(popular).tableDataLiveData.value?.size == 3 }
        popular.findViewById<View>(R.id.table_tip).performClick()
        assertTrue("数据提醒" in AppRun.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        // Dismissed so the dialog does not cover the row tapped next.
        ShadowDialog.getLatestDialog().dismiss()
        tapRow(popular.window.decorView, "新街派出所")
        val policeman = AppRun.follow<PolicemanPopularActivity>()
        val vm = vm(policeman)
        // The first entry is dropped, and each remaining row gives its first cell.
        val rows = { vm.tableDataLiveData.value!!.drop(1).map { it[0] } }
        AppRun.idleUntil { vm.tableDataLiveData.value != null }
        assertEquals("新街派出所", policeman.findViewById<TextView>(R.id.org_name).text.toString())
        assertEquals(listOf("李娜"), rows())

        var posts = 0
        // observeForever delivers the value already set, which the wait above made sure of, so
        // posts starts at 1; each search or refresh then adds one: 2, 3, 4.
        vm.tableDataLiveData.observeForever { posts++ }
        policeman.findViewById<EditText>(R.id.search_input).setText("赵")
        policeman.findViewById<View>(R.id.search).performClick()
        AppRun.idleUntil { posts == 2 }
        // Dropping the first entry leaves nothing, so a search with no match yields an empty list.
        assertEquals(emptyList<String>(), rows())
        policeman.findViewById<EditText>(R.id.search_input).setText("李")
        policeman.findViewById<View>(R.id.search).performClick()
        AppRun.idleUntil { posts == 3 }
        assertEquals(listOf("李娜"), rows())

        // pulling to refresh rebuilds the table instead of adding the rows again
        policeman.findViewById<SmartRefreshLayout>(R.id.layout_refresh).autoRefresh()
        AppRun.idleUntil { posts == 4 }
        // A fixed 500 ms pause: the condition never holds, the timeout throws, and runCatching
        // swallows it, leaving time for a second post before rows are checked.
        runCatching { AppRun.idleUntil(500) { false } }
        assertEquals(listOf("李娜"), rows())
        // The locked column must hold one item after the refresh.
        assertEquals(1, list(policeman.window.decorView, R.id.lock_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun unitAndAccountPickersChangeWhatTheServerComputes() {
        val trend = openTool<TrendStatisticsActivity>("宣传趋势")
        val vm = vm(trend)
        // Waits for the first load before using the pickers.
        AppRun.idleUntil { vm.tableDataLiveData.value?.size == 8 }

        // account picker: 东城反诈 (id 2)
        AppRun.idleUntil { trend.findViewById<View>(R.id.spinner).isShown }
        trend.findViewById<View>(R.id.spinner).performClick()
        // The spinner opens a popup window that is not tracked as a dialog, so it is reached as
        // the newest window.
        val popup = lastWindow()
        tapRow(popup, "东城反诈")
        val box2 = askList<StatisticsOrgTrendData>("statistics/get_statist_trend_list?unit_path=1,2,3,&app_box_id=2&date_type=0")
        // After picking, the view model's data must equal the server's reply for box 2 under the
        // same unit path.
        AppRun.idleUntil { vm.orgStatisticsTrendLiveData.value == box2 }
        assertEquals(8, vm.tableDataLiveData.value!!.size)
        assertEquals("东城反诈", trend.findViewById<TextView>(R.id.spinner_textview).text.toString())

        // unit picker: 东城分局 → 新街派出所, confirmed
        trend.findViewById<View>(R.id.switch_account).performClick()
        // The unit picker opens as a dialog; its rows are tapped from the top unit down.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        tapRow(dialog, "东城分局")
        tapRow(dialog, "新街派出所")
        dialog.findViewById<View>(R.id.confirm_pick).performClick()
        // With the box choice kept, the expected reply uses the picked unit's path.
        val unit5 = askList<StatisticsOrgTrendData>("statistics/get_statist_trend_list?unit_path=1,2,3,5,&app_box_id=2&date_type=0")
        AppRun.idleUntil { vm.orgStatisticsTrendLiveData.value == unit5 }
        assertEquals(8, vm.tableDataLiveData.value!!.size)
        assertEquals("新街派出所", trend.findViewById<TextView>(R.id.group_name).text.toString())

        // again down to 新街派出所, then back up through the 东城分局 breadcrumb, confirmed
        trend.findViewById<View>(R.id.switch_account).performClick()
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        tapRow(again, "东城分局")
        tapRow(again, "新街派出所")
        // The breadcrumb entry in the container goes back up to the top unit before confirming.
        AppRun.find(again.findViewById(R.id.container)) { it is TextView && it.text.toString() == "东城分局" }.performClick()
        again.findViewById<View>(R.id.confirm_pick).performClick()
        assertEquals("东城分局", trend.findViewById<TextView>(R.id.group_name).text.toString())
        // Back on the top unit's path with box 2 kept, the data must equal the earlier box 2 reply
        // again.
        AppRun.idleUntil { vm.orgStatisticsTrendLiveData.value == box2 }
    }

    @Test
    fun provinceLevelUnitIsRefusedForChartAndTable() {
        val main = AppRun.signIn("police01")
        // Opens the screen directly with a one-level path, which it refuses to query.
        OrgStatisticsActivity.start(main, "1,")
        val org = AppRun.follow<OrgStatisticsActivity>()
        org.findViewById<View>(R.id.radio_month).performClick()
        AppRun.idleUntil { toasted("暂不支持省级单位查询,请选择区级单位!") }
        // A 1.5 s pause, whose timeout is swallowed, so a late load would have time to fill the
        // live data before the null checks.
        runCatching { AppRun.idleUntil(1500) { false } }
        assertNull(vm(org).chartLiveData.value)
        assertNull(vm(org).tableLiveData.value)
    }

    @Test
    fun lockedTableKeepsItsFirstColumnWhileTheRestScrolls() {
        val popular = openTool<OrgPopularStatisticsActivity>("宣传统计")
        AppRun.idleUntil { vm(popular).tableDataLiveData.value?.size == 3 }
        val root = popular.window.decorView
        // A 500 ms pause, whose timeout is swallowed, so the table is laid out before positions
        // are read.
        runCatching { AppRun.idleUntil(500) { false } }
        // X on screen, read from getLocationOnScreen into a two-element array.
        val x = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        val first = AppRun.shownText(root, "新街派出所")
        val head = AppRun.shownText(root, "仍在关注")
        val (firstX, headX) = x(first) to x(head)
        // Scrolling the parent 40 px to the right must move the header's scroll view by the same
        // 40.
        root.findViewById<View>(R.id.lockScrollView_parent).scrollTo(40, 0)
        runCatching { AppRun.idleUntil(300) { false } }
        assertEquals(40, root.findViewById<View>(R.id.unlockHeadView_ScrollView).scrollX)
        // The first column stays in place while the header cell moves 40 px left.
        assertEquals(firstX, x(first))
        assertEquals(headX - 40, x(head))
    }
}
