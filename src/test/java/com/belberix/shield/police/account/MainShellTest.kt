/*
 * Checks the main screen's bottom tabs, the notification reminder and how the app reacts to
 * account changes made on another device. Session.signInElsewhere and Session.call act as that
 * other device against the same server. The app notices these changes through
 * UserLogViewModel.getUserUnbindLog, which tick calls directly rather than waiting for the timer.
 * Each test then waits for the app's reaction, such as a started sign-in screen, a force-exit
 * dialog or a longer binding list, and checks App's token and polling flag along the way.
 */
package com.belberix.shield.police.account

import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.ui.dialog.ForceExitDialog
import com.belberix.shield.police.ui.dialog.LauncherNotifyDialog
import com.belberix.shield.police.viewmodels.UserLogViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 5, the main screen's shell, and job 6, the session watchdog against the server's account events. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() = Session.reset()

    @After
    fun stop() = server.stop()

    /** What a tick of the watchdog's 15-second timer does. */
    private fun tick(main: MainActivity) = ViewModelProvider(main)[UserLogViewModel::class.java].getUserUnbindLog()

    @Test
    fun tabsSwitchPagesAndTheReminderOpensNotificationSettings() {
        // Notifications are turned off before sign-in, so the main screen shows its reminder
        // dialog.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = AppRun.signIn()
        // single() requires exactly one reminder dialog among those shown.
        val reminder = ShadowDialog.getShownDialogs().filterIsInstance<LauncherNotifyDialog>().single()
        reminder.findViewById<View>(R.id.open_notify).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppRun.nextStarted()!!.action)
        // Opening the settings from the reminder also dismisses it.
        assertFalse(reminder.isShowing)
        // the push channel's id is registered with the server
        AppRun.idleUntil { "registration_id" in server.data("devices") }

        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        val tabs = listOf(R.id.action_home, R.id.action_tool, R.id.action_forewarn, R.id.action_news, R.id.action_personal)
        // Visits pages 1 to 4 and then returns to 0. Every tab is clicked once, and each click
        // moves the pager away from its current page.
        for (page in listOf(1, 2, 3, 4, 0)) {
            main.findViewById<View>(tabs[page]).performClick()
            AppRun.idleUntil { pager.currentItem == page }
        }
    }

    @Test
    fun timerPollSignsOutAnAccountUnboundElsewhere() {
        // Signs in as police02, then unbinds user 2 from police01's session on the other device.
        AppRun.signIn("police02")
        val elsewhere = Session.signInElsewhere(server, "police01")
        Session.call(server, "PUT", "police/unbind_user/2", elsewhere)
        // tick is not called here, so the app's own poll must notice the unbind.
        AppRun.idleUntil { Session.started(SignInActivity::class.java) }
        // Sign-out leaves the token as an empty string and turns polling off.
        assertEquals("", App.token)
        assertFalse(App.polling)
        AppRun.idleUntil { Session.rows().isEmpty() }
    }

    @Test
    fun signInElsewhereForcesExitToSignInWithTheMainAccount() {
        val main = AppRun.signIn("police02")
        // tick is called only after the binding list has arrived.
        AppRun.idleUntil { App.bindingUsers != null }
        Session.signInElsewhere(server, "police02")
        tick(main)
        // After the same account signs in elsewhere, the next tick must show the force-exit dialog
        // and stop polling.
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is ForceExitDialog }
        assertFalse(App.polling)
        // Choosing to switch account from the dialog opens sign-in with police01 already filled
        // in, and the token is cleared.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.switch_account).performClick()
        val signIn = AppRun.follow<SignInActivity>()
        assertEquals("police01", signIn.findViewById<EditText>(R.id.username).text.toString())
        assertEquals("", App.token)
    }

    @Test
    fun groupChangeRefreshesTheListAndARevokedTokenSignsOut() {
        val main = AppRun.signIn("police01")
        AppRun.idleUntil { App.bindingUsers?.size == 3 }
        val elsewhere = Session.signInElsewhere(server, "police02")
        // Another account of the group binds police06 from the other device. The next tick must
        // grow the list from three to four without signing out.
        Session.call(server, "POST", "police/bind_user", elsewhere, mapOf("username" to "police06", "password" to "Abc@12345"))
        tick(main)
        AppRun.idleUntil { App.bindingUsers?.size == 4 }
        assertNotEquals("", App.token)
        assertFalse(Session.started(SignInActivity::class.java))

        // Logging out the app's own token at the server makes the next tick start sign-in and
        // clear the token.
        Session.call(server, "POST", "auth/logout", App.token)
        tick(main)
        AppRun.idleUntil { Session.started(SignInActivity::class.java) }
        assertEquals("", App.token)
    }
}
