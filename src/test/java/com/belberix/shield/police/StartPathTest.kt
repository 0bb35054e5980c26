/*
 * Drives a first launch under Robolectric against the replacement server, from the launcher screen
 * through the guide and sign-in to the main screen. Each step waits on the app to start the next
 * activity, and the test ends by checking the bottom tab titles in order.
 */
package com.belberix.shield.police

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.GuideActivity
import com.belberix.shield.police.ui.SplashScreenActivity
import com.belberix.shield.police.ui.account.SignInActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Launcher → guide on a first run → sign-in as a seeded account → the main screen's five tabs. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * Initialized per test instance, so every test gets a fresh server and closes the screens of
     * the previous test first.
     */
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    private fun View.shown(id: Int): View = AppRun.find(this) { it.id == id && it.isShown }

    @Test
    fun firstRunGoesThroughGuideAndSignInToMain() {
        // Starts from a reset session so the launcher follows the first-run path to the guide.
        Session.reset()
        AppRun.launch<SplashScreenActivity>(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java)
        )
        val guide = AppRun.follow<GuideActivity>()
        // Jumps to page index 2, the page that holds the button to leave the guide.
        guide.findViewById<ViewPager2>(R.id.viewpager).currentItem = 2
        // The page change finishes on the main looper, so the test waits until the button is
        // actually shown before clicking it.
        AppRun.idleUntil { runCatching { guide.window.decorView.shown(R.id.btn_to_main) }.isSuccess }
        guide.window.decorView.shown(R.id.btn_to_main).performClick()

        // The guide's click opens the sign-in screen, which is brought up here and used to sign in
        // as the seeded account.
        val main = AppRun.signIn("police01", signIn = AppRun.follow<SignInActivity>())
        val tabs = AppRun.find(main.window.decorView) { it is BottomNavigationView } as BottomNavigationView
        // Checks both the count and the order of tabs, matching the index order that
        // MainViewModel's refreshLiveData relies on.
        assertEquals(
            listOf("首页", "工具", "预警", "资讯", "我的"),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() }
        )
    }
}
