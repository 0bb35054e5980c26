/*
 * Robolectric tests for the news viewer: a helper signs in, opens the news tab, taps the first
 * article and returns the intent the list started, and each test launches the viewer from that
 * intent. Likes and shares are checked both on the viewer's badges and in the server's stored
 * article, and a second viewer confirms that the counts come from the server. A link followed
 * inside the page is fed straight to the web view's client to check that the badges switch
 * articles.
 */
package com.belberix.shield.police.news

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.news.NewsBrowserActivity
import com.belberix.shield.police.ui.news.NewsFlowFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 24: the news viewer opened from the news tab; likes and shares reach the server. */
@RunWith(RobolectricTestRunner::class)
class NewsBrowserTest {
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /** Signs in, taps the news tab and the first article of the first category, and returns the viewer's intent. */
    private fun openFirstArticle(): Intent {
        val main = AppRun.signIn("police01")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_news
        var list: RecyclerView? = null
        AppRun.idleUntil {
            // A visible recycler with rows marks the first category as loaded; any failure of find
            // counts as not ready yet, so the wait simply goes on.
            list = main.supportFragmentManager.fragments.firstOrNull { it is NewsFlowFragment }?.view?.let { v ->
                runCatching { AppRun.find(v) { it.id == R.id.recyclerview && it.isShown && (it as RecyclerView).childCount > 0 } }.getOrNull()
            } as RecyclerView?
            list != null
        }
        list!!.getChildAt(0).performClick()
        return Session.awaitStart(NewsBrowserActivity::class.java)
    }

    /**
     * Each badge is an include whose count sits in its own R.id.number view.
     */
    private fun NewsBrowserActivity.badge(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.number)

    /**
     * The server's articles are read afresh each time, so the result shows what the app has
     * posted.
     */
    private fun article(id: Int) =
        JsonParser.parseString(server.data("articles")).asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    @Test
    fun likeUnlikeAndShareAnArticle() {
        val intent = openFirstArticle()
        var viewer = AppRun.launch<NewsBrowserActivity>(intent)
        // The web view must load exactly the link passed in the intent.
        assertEquals(intent.getStringExtra("link"), shadowOf(viewer.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        AppRun.idleUntil { viewer.badge(R.id.badge_like).text == "86" }

        viewer.findViewById<View>(R.id.badge_like).performClick()
        // A like raises the count from 86 to 87 on the badge and on the server.
        AppRun.idleUntil { viewer.badge(R.id.badge_like).text == "87" }
        assertEquals(87, article(101)["real_click_count"].asInt)
        // the server keeps the like: a new viewer shows it
        viewer = AppRun.launch(intent)
        AppRun.idleUntil { viewer.badge(R.id.badge_like).text == "87" }
        viewer.findViewById<View>(R.id.badge_like).performClick()
        AppRun.idleUntil { viewer.badge(R.id.badge_like).text == "86" }
        assertEquals(86, article(101)["real_click_count"].asInt)

        // share to WeChat (installed): the share board, the text handed to it, the count
        val wx = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        // A package activity that accepts plain-text ACTION_SEND is registered so the share board
        // has a target to offer.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(wx)
            addIntentFilterForActivity(wx, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }
        viewer.findViewById<View>(R.id.badge_share).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val sent = AppRun.nextStarted()!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is the title twice followed by the link, joined by newlines.
        assertEquals("示范市开展反诈宣传进社区活动\n示范市开展反诈宣传进社区活动\n" + intent.getStringExtra("link"), sent.getStringExtra(Intent.EXTRA_TEXT))
        // The share count is posted to the server and reaches 13, and the badge shows the same
        // number.
        AppRun.idleUntil { article(101)["real_share_count"].asInt == 13 }
        assertEquals("13", viewer.badge(R.id.badge_share).text)

        // a link in the page to another article, with no type after its id, shows that article's counts
        val web = viewer.findViewById<WebView>(R.id.web_view)
        // The new link keeps the viewer's link up to the query and swaps in id=102 with no type
        // parameter.
        val link = Uri.parse(intent.getStringExtra("link")!!.substringBefore("?") + "?id=102")
        // The request goes straight to the web view's client, the way a tapped link in the page
        // would reach it.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A like count of 40 shows that the badges now belong to article 102.
        AppRun.idleUntil { viewer.badge(R.id.badge_like).text == "40" }
    }
}
