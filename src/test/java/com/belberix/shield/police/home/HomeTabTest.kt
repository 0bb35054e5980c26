/*
 * Robolectric tests for the home tab: they sign in, wait for the HomeFragment's view and compare
 * what it shows with what the test server returns to direct HTTP calls. Session.reset runs before
 * each test and the server stops after it. The tests cover the account header and statistics, the
 * latest warnings list with its tap into the detail, pull-to-refresh picking up a new warning and
 * an update offer, and the bind-phone prompt.
 */
package com.belberix.shield.police.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.HomeFragment
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.dialog.BindPhoneDialog
import com.belberix.shield.police.ui.dialog.UpgradeDialog
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity
import com.belberix.shield.police.ui.account.PhoneBindActivity
import com.belberix.shield.police.utils.formatDecimal
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 7: the home tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Each test instance starts its own server, so data added in one test does not reach another.
     */
    private val server = AppRun.startServer()

    @Before
    fun reset() = Session.reset()

    @After
    fun stop() = server.stop()

    /** The server's data for a GET, asked with the app's token. */
    private fun get(path: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + path).header("Authorization", App.token)
            .header("servicereferer", "WarningService").build()
    ).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }

    /**
     * A view is looked up inside an included layout first, because the same child id can appear in
     * several includes.
     */
    private fun View.text(include: Int, id: Int): String =
        findViewById<View>(include).findViewById<TextView>(id).text.toString()

    private fun rows(root: View) = root.findViewById<RecyclerView>(R.id.recyclerview)

    /** The home tab's view, once the main screen has made it. */
    private fun home(main: MainActivity): View {
        // The wait ends only once the fragment's view exists, since requireView would throw before
        // that.
        AppRun.idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        return main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
    }

    @Test
    fun homeShowsAccountStatisticsAndLatestWarnings() {
        val main = AppRun.signIn("police01")
        val root = home(main)
        // The list and both header texts fill from separate responses, so the test waits for all
        // three before it asserts.
        AppRun.idleUntil {
            rows(root).childCount > 0 && root.text(R.id.group_info, R.id.role).isNotEmpty() &&
                root.text(R.id.statistics, R.id.user_type).isNotEmpty()
        }
        assertEquals("单位管理员", root.text(R.id.group_info, R.id.role))
        assertEquals("东城分局", root.text(R.id.group_info, R.id.user_name))

        val stats = get("statistics/police_statistics").getAsJsonObject("data")
        // The expected texts run the server's counts through the same formatDecimal the screen
        // uses.
        fun n(key: String) = formatDecimal(stats.get(key).asInt)
        assertEquals("单位", root.text(R.id.statistics, R.id.user_type))
        assertEquals(n("unit_total_num_sub"), root.text(R.id.statistics, R.id.total_follower))
        assertEquals(n("unit_total_family"), root.text(R.id.statistics, R.id.total_home_protect))
        assertEquals(n("unit_pro_real"), root.text(R.id.group_statistics, R.id.total_protected))

        // The list must hold exactly the rows of the server's first page of 20 for search type 1.
        val warnings = get("warning/list?search_type=1&page=1&page_size=20").getAsJsonObject("data").getAsJsonArray("list")
        assertEquals(warnings.size(), rows(root).adapter!!.itemCount)
        assertFalse(ShadowDialog.getLatestDialog() is UpgradeDialog)
        assertFalse(ShadowDialog.getLatestDialog() is BindPhoneDialog)

        // Tapping the first row starts the detail with that warning's id and phone as extras.
        rows(root).getChildAt(0).performClick()
        val detail = Session.awaitStart(ForewarnDetailActivity::class.java)
        val first = warnings[0].asJsonObject
        assertEquals(first.get("id").asInt, detail.getIntExtra("id", 0))
        assertEquals(first.get("phone").asString, detail.getStringExtra("phone"))

        root.findViewById<View>(R.id.layout_more).performClick()
        // The "more" link switches the main pager to page 2.
        AppRun.idleUntil { main.findViewById<ViewPager2>(R.id.viewpager).currentItem == 2 }
    }

    @Test
    fun pullToRefreshReloadsAndOffersANewerVersion() {
        val main = AppRun.signIn("police01")
        val root = home(main)
        AppRun.idleUntil { rows(root).childCount > 0 }
        val before = rows(root).adapter!!.itemCount
        // The new warning is found today at 23:59, so it sorts first among the reloaded rows.
        server.add("warnings", """{"id": 1901, "phone": "13900000091", "unit_id": 5, "warn_level": "低", "warn_type": "刷单返利",
            "fraud_means": "短信", "source": 1, "find_time": "${LocalDate.now()} 23:59:00", "contact_time": "", "receiver_id": 0,
            "dissuasion_info": [], "feedback_records": [], "ai_log": []}""")
        // An update entry with status 1 makes the refresh offer the upgrade dialog.
        server.add("updates", """{"id": 2, "type": 1, "version": "v1.0.1", "status": 1, "url": "https://example.org/app.apk", "desc": "修复问题"}""")

        root.findViewById<SmartRefreshLayout>(R.id.layout_refresh).autoRefresh()
        // the new warning first, once the rows are laid out again
        AppRun.idleUntil { rows(root).adapter!!.itemCount == before + 1 && ShadowDialog.getLatestDialog() is UpgradeDialog &&
            rows(root).getChildAt(0).findViewById<TextView>(R.id.civilian_phone).text.toString() == "13900000091" }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("修复问题", dialog.findViewById<TextView>(R.id.desc).text)
        dialog.findViewById<View>(R.id.upgrade_now).performClick()
        // Upgrading starts a view of the update's url and finishes the main screen.
        AppRun.idleUntil { AppRun.nextStarted()?.dataString == "https://example.org/app.apk" }
        assertTrue(main.isFinishing)
    }

    @Test
    fun mainAccountWithoutPhoneIsAskedToBindOne() {
        // The account police04 has no phone, so the bind dialog appears, and its button starts
        // PhoneBindActivity.
        AppRun.signIn("police04")
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is BindPhoneDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bind_phone).performClick()
        Session.awaitStart(PhoneBindActivity::class.java)
    }
}
