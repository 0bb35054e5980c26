/*
 * Walks through face-to-face propaganda on a phone-sized screen: the guide reached from the
 * personal tab, the code page with its followers, pushing an article to chosen followers, saving
 * the poster, the statistics for a date range and the ranking. guide() signs in and opens the
 * guide. Each later screen is started by the app, picked up with started() and launched by the
 * test. Shown values are read back through rows(), which joins each list row's texts. They are
 * checked against fixed strings and against the pushes the server recorded.
 */
package com.belberix.shield.police.account

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.account.DialogPropagandaObject
import com.belberix.shield.police.ui.account.Face2CodeActivity
import com.belberix.shield.police.ui.account.Face2PropagandaActivity
import com.belberix.shield.police.ui.account.PropagandaBillboardActivity
import com.belberix.shield.police.ui.account.PropagandaStatisticsActivity
import com.belberix.shield.police.ui.account.PushArticleDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 27: face-to-face propaganda, from the personal tab (a phone-sized screen, so the lists have room). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PropagandaTest {
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Reified, so callers need only name the activity type.
     */
    private inline fun <reified T> started(): Intent = Session.awaitStart(T::class.java)

    private fun guide(): Face2PropagandaActivity {
        val main = AppRun.signIn("police01")
        // Selects the nav item directly rather than clicking the tab's view.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_personal
        // the entry opens once the account's group (and its app id) has come
        AppRun.idleUntil { AppRun.visibleTexts(main.window.decorView).contains("账号：police01") }
        main.findViewById<View>(R.id.layout_face2).performClick()
        return AppRun.launch(started<Face2PropagandaActivity>())
    }

    /** The rows shown in the list under [root], each as its texts in [ids] joined by spaces. */
    private fun rows(root: View, vararg ids: Int): List<String> {
        // Only a shown list with this id is read, so a hidden list with the same id is passed
        // over.
        val list = AppRun.find(root) { it.id == R.id.recyclerview && it.isShown } as RecyclerView
        // Reads only the laid-out children, so rows off screen are left out. With the ids for name
        // and status, each row reads as "name status".
        return (0 until list.childCount).map { i -> ids.joinToString(" ") { list.getChildAt(i).findViewById<TextView>(it).text } }
    }

    private fun latest(cls: Class<out Dialog>): Dialog {
        // Waits until the latest dialog is of this class and showing, because getLatestDialog can
        // still return the previous dialog for a while.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { cls.isInstance(it) && it.isShowing } == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun codePageWithFollowersPushAnArticleAndSaveThePoster() {
        val guide = guide()
        // The guide is started with the group's app id as an extra.
        assertEquals("gh_demo_city", guide.intent.getStringExtra("appId"))
        guide.findViewById<View>(R.id.layout_propaganda).performClick()
        val code = AppRun.launch<Face2CodeActivity>(started<Face2CodeActivity>())
        // The three columns of a follower row: the name, how the follower followed, and whether an
        // article was pushed to them.
        val follower = intArrayOf(R.id.username, R.id.follower_status, R.id.push_str)
        // the followers and the account's code come in two replies
        AppRun.idleUntil { rows(code.window.decorView, *follower) == listOf("晨光 扫码关注 已推文", "老周 扫码关注 未推文", "小雨 自行关注 未推文") &&
            code.findViewById<TextView>(R.id.name).text.toString() == "示范市反诈中心" }

        // the recommended articles, the first one, then the followers not pushed today: 老周
        code.findViewById<View>(R.id.layout_push).performClick()
        // The article dialog lists the recommended articles in its first tab.
        val articles = latest(PushArticleDialog::class.java).window!!.decorView
        AppRun.idleUntil { rows(articles, R.id.article) == listOf("东城辖区近期诈骗案例提示", "警惕刷单返利骗局") }
        (AppRun.find(articles) { it is TabLayout } as TabLayout).getTabAt(1)!!.select()
        // The second tab lists a different pair of articles.
        AppRun.idleUntil { rows(articles, R.id.article) == listOf("冒充客服退款诈骗防范指南", "老年人防骗十招") }
        // Choosing before any article is picked only shows a toast and opens nothing.
        articles.findViewById<View>(R.id.choose_article).performClick()
        assertEquals("请先选择文章", ShadowToast.getTextOfLatestToast())
        (AppRun.find(articles) { it.id == R.id.recyclerview } as RecyclerView).getChildAt(0).performClick()
        articles.findViewById<View>(R.id.choose_article).performClick()
        // The follower dialog opens from the choose button once the first article of the second
        // tab is picked.
        val users = latest(DialogPropagandaObject::class.java).window!!.decorView
        AppRun.idleUntil { rows(users, R.id.username, R.id.push_status) == listOf("老周 未推文", "小雨 未推文") }
        val userList = AppRun.find(users) { it.id == R.id.recyclerview } as RecyclerView
        userList.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        // The counter reads as (selected / total).
        assertEquals("(1 / 2)", users.findViewById<TextView>(R.id.selective).text)
        // all of them, then 小雨 taken off again
        users.findViewById<View>(R.id.checked_all).performClick()
        // Select-all gives two of two. Unchecking the second row then leaves only the first
        // follower selected.
        AppRun.idleUntil { users.findViewById<TextView>(R.id.selective).text == "(2 / 2)" }
        userList.getChildAt(1).findViewById<View>(R.id.checkbox).performClick()
        assertEquals("(1 / 2)", users.findViewById<TextView>(R.id.selective).text)
        users.findViewById<View>(R.id.choose_article).performClick()
        // The push marks that follower's row in the code page's list as pushed.
        AppRun.idleUntil { rows(code.window.decorView, *follower)[1] == "老周 扫码关注 已推文" }
        assertEquals("推送完成", ShadowToast.getTextOfLatestToast())
        // Only the server's push records that carry an app_id are compared. Exactly one is
        // expected: article 3 to the selected follower's unionid under the group's app id.
        val pushes = JsonParser.parseString(server.data("pushes")).asJsonArray.map { it.asJsonObject }.filter { it.has("app_id") }
        assertEquals(listOf(listOf(3, "f-002", "gh_demo_city")), pushes.map { listOf(it["article_id"].asInt, it["unionid"].asString, it["app_id"].asString) })

        // Storage permission is granted before saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        code.findViewById<View>(R.id.save_pic_to_gallery).performClick()
        // The poster counts as saved once the content resolver has recorded an insert.
        AppRun.idleUntil { shadowOf(code.contentResolver).insertStatements.isNotEmpty() }
        // The saved file is named after the unit, with a .jpg ending.
        assertEquals("东城分局.jpg", shadowOf(code.contentResolver).insertStatements[0].contentValues.getAsString("_display_name"))
    }

    @Test
    fun statisticsForADateRangeAndTheRanking() {
        val guide = guide()
        guide.findViewById<View>(R.id.statistics).performClick()
        val stats = AppRun.launch<PropagandaStatisticsActivity>(started<PropagandaStatisticsActivity>())
        val figures = intArrayOf(R.id.face2_propaganda_total, R.id.face2_propaganda_today, R.id.face2_propaganda_data,
            R.id.push_article_total, R.id.push_article_today, R.id.face2_article_data)
        // The six figures: the face-to-face total, today's count and the range's count, then the
        // same three for article pushes.
        fun shown() = figures.map { stats.findViewById<TextView>(it).text.toString() }
        // the last 14 days by default, then today only
        AppRun.idleUntil { shown() == listOf("3", "今日 2", "3", "2", "今日 1", "2") }
        assertEquals("张伟", stats.findViewById<TextView>(R.id.statistics_tips).text)
        stats.findViewById<View>(R.id.date_indicator).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.today).performClick()
        // Choosing today changes only the two range figures: 3 becomes 2 and 2 becomes 1.
        AppRun.idleUntil { shown() == listOf("3", "今日 2", "2", "2", "今日 1", "1") }
        val today = LocalDate.now().toString()
        // The indicator shows the start and end dates, both today for this choice, in the ISO form
        // that LocalDate prints.
        assertEquals("$today - $today", stats.findViewById<TextView>(R.id.date_indicator).text)

        guide.findViewById<View>(R.id.billboard).performClick()
        val board = AppRun.launch<PropagandaBillboardActivity>(started<PropagandaBillboardActivity>())
        // The title is the unit's name followed by the board's name, and its arrival shows the
        // data has come.
        AppRun.idleUntil { board.findViewById<TextView>(R.id.billboard_title).text == "东城分局面对面宣传榜" }
        val texts = AppRun.visibleTexts(board.window.decorView)
        // The texts are passed as the message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("张伟", "李娜", "赵敏", "王强", "刘洋", "陈静")))
    }
}
