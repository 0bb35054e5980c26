/*
 * Opens the app's in-app browsers through the screens a user would use and checks what they load
 * and expose. The first test reaches the notification guide from settings for two accounts in
 * turn, triggers the page-finished callback itself, and checks the token script and the JavaScript
 * bridge. The second test opens the privacy policy from a clickable span on the sign-in page. It
 * then opens the photo browser at a start index and checks its page counter.
 */
package com.belberix.shield.police.browser

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.PhotoBrowserActivity
import com.belberix.shield.police.ui.PolicyBrowserActivity
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.account.SettingActivity
import com.belberix.shield.police.ui.account.SignInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 30: the in-app browsers, each opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
class BrowsersTest {
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    private inline fun <reified T> started(): Intent = Session.awaitStart(T::class.java)

    /** Personal tab → settings → the notification guide, a web page; the page has loaded. */
    private fun guidePage(main: MainActivity): WebView {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_personal
        main.findViewById<View>(R.id.setting).performClick()
        AppRun.launch<SettingActivity>(started<SettingActivity>()).findViewById<View>(R.id.setting_bar_notify_guide).performClick()
        val web = AppRun.launch<WebBrowserActivity>(started<WebBrowserActivity>()).findViewById<WebView>(R.id.web_view)
        assertEquals(HttpConfig.GUIDE, shadowOf(web).lastLoadedUrl)
        // Robolectric does not really load the page, so onPageFinished is called by hand; the
        // token script is evaluated in that callback.
        shadowOf(web).webViewClient.onPageFinished(web, HttpConfig.GUIDE)
        return web
    }

    @Test
    fun theWebBrowserHandsThePageTheTokenOfTheSignedInAccount() {
        var web = guidePage(AppRun.signIn("police01"))
        // The script stores the current token under the key Authorization in the page's
        // localStorage.
        assertEquals("window.localStorage.setItem('Authorization','${App.token}');", shadowOf(web).lastEvaluatedJavascript)
        val first = App.token
        // another account signed in: its token, not the first one's
        while (AppRun.nextStarted() != null) Unit
        web = guidePage(AppRun.signIn("police02"))
        assertNotEquals(first, App.token)
        assertEquals("window.localStorage.setItem('Authorization','${App.token}');", shadowOf(web).lastEvaluatedJavascript)

        // the page's JavaScript bridge
        val bridge = shadowOf(web).getJavascriptInterface("android") as WebBrowserActivity
        assertEquals(App.token, bridge.getAndroidToken())
        bridge.closeQueryWindow()
        assertTrue(bridge.isFinishing)
    }

    @Test
    fun thePhotoBrowserPagesAndThePolicyBrowserOpensThePolicy() {
        val signIn = AppRun.launch<SignInActivity>(Intent(RuntimeEnvironment.getApplication(), SignInActivity::class.java))
        val licence = signIn.findViewById<TextView>(R.id.licence)
        (licence.text as Spanned).getSpans(16, 19, ClickableSpan::class.java).single().onClick(licence)
        val policy = AppRun.launch<PolicyBrowserActivity>(started<PolicyBrowserActivity>())
        assertEquals("隐私权政策", policy.findViewById<TextView>(R.id.title_text_view).text)
        assertEquals(HttpConfig.PRIVATE_LINK, shadowOf(policy.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // Three image URLs under the server root. Starting at index 1 shows the second one, and
        // the counter is 1-based, so it reads 2/3.
        val photos = arrayListOf("a", "b", "c").map { MediaInfo(server.rootUrl() + "img/tip_$it.png", MediaType.PHOTO) }
        PhotoBrowserActivity.startActivity(policy, 1, ArrayList(photos))
        val browser = AppRun.launch<PhotoBrowserActivity>(started<PhotoBrowserActivity>())
        val pager = browser.findViewById<ViewPager>(R.id.photo_view_pager)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", browser.findViewById<TextView>(R.id.pic_title).text)
        // Changing the page updates the counter, e.g. index 2 gives 3/3.
        pager.currentItem = 2
        assertEquals("3/3", browser.findViewById<TextView>(R.id.pic_title).text)
    }
}
