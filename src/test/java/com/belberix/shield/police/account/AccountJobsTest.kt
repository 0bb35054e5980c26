/*
 * Drives the signed-in app through Robolectric against a local server, covering the account switch
 * popup, the account-manager list with bind and unbind, phone binding from the personal tab, the
 * personal tab's entries and the settings screen. Each test signs in through AppRun and clicks
 * real views. It then waits with AppRun.idleUntil for the asynchronous replies before reading
 * App's statics, the stored account rows through Session, or the intents the app started.
 * Session.reset runs before every test and the server is stopped after each, so one test's sign-in
 * cannot leak into the next.
 */
package com.belberix.shield.police.account

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Parcel
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.AboutUsActivity
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.PolicyBrowserActivity
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.account.AccountManagerActivity
import com.belberix.shield.police.ui.account.Face2PropagandaActivity
import com.belberix.shield.police.ui.account.PersonalSocialCodeActivity
import com.belberix.shield.police.ui.account.PhoneBindActivity
import com.belberix.shield.police.ui.account.SettingActivity
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.ui.dialog.NotificationDialog
import com.belberix.shield.police.ui.forewarn.FeedbackActivity
import com.belberix.shield.police.ui.tools.QrcodeScanActivity
import com.belberix.shield.police.viewmodels.UserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 8, 9, 25 and 28: account switch, account management, the personal tab and the settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears App's token, active user, binding list, polling flag and observers, the preferences
     * and the stored rows before each test.
     */
    @Before
    fun clean() = Session.reset()

    @After
    fun stop() = server.stop()

    /**
     * Looks for a view under the receiver that has this id and is shown, so hidden views with the
     * same id are passed over.
     */
    private fun View.shown(id: Int): View = AppRun.find(this) { it.id == id && it.isShown }

    /** The clickable row under [root] that shows [text]. */
    private fun row(root: View, text: String): View =
        AppRun.find(root) { it.parent is RecyclerView && text in AppRun.visibleTexts(it) }

    /**
     * Opens the personal tab and waits until the account line shows the username, which appears
     * only once the account data has arrived. The default matches the account most tests sign in
     * with.
     */
    private fun personalTab(main: MainActivity, username: String = "police01"): View {
        main.findViewById<View>(R.id.action_personal).performClick()
        val root = main.window.decorView
        AppRun.idleUntil { "账号：$username" in AppRun.visibleTexts(root) }
        return root
    }

    @Test
    fun switchFromThePopupStoresTheNewAccountAndKeepsPolling() {
        val main = AppRun.signIn("police01")
        // The switch button is pressed only after all three bound accounts have arrived for this
        // user.
        AppRun.idleUntil { App.bindingUsers?.size == 3 }
        // The first token is kept, so the switch can be confirmed by a different token being
        // issued.
        val first = App.token
        main.window.decorView.shown(R.id.switch_group).performClick()
        val popup = shadowOf(app).latestPopupWindow
        // row throws while the popup list has no matching row yet, so runCatching turns the lookup
        // into a condition that can be polled.
        AppRun.idleUntil { runCatching { row(popup.contentView, "李娜-新街派出所") }.isSuccess }
        row(popup.contentView, "李娜-新街派出所").performClick()
        // Picking a row must close the popup at once, before the switch reply arrives.
        assertFalse(popup.isShowing)
        // The switch is complete when the active user has id 2 and App.token differs from the
        // first token.
        AppRun.idleUntil { App.activeUser?.userId == 2L && App.token != first }
        // Waiting for a single stored row that carries the new token shows that the old account's
        // row was replaced rather than a second row added.
        AppRun.idleUntil { Session.rows().singleOrNull()?.token == App.token }
        assertEquals(2L, Session.rows().single().userId)
        // Polling must still be on after a switch.
        assertTrue(App.polling)

        // the active account again (a push can name it): nothing to switch, polling stays on
        ViewModelProvider(main)[UserViewModel::class.java].switchAccount(App.bindingUsers!!.first { it.id == 2 })
        AppRun.idleUntil { App.polling }
    }

    @Test
    fun accountManagementListsBindsUnbindsAndHandsTheListBack() {
        val main = AppRun.signIn("police01")
        // Robolectric records started activities instead of running them. The test therefore picks
        // the manager's intent out with awaitStart and launches it itself.
        personalTab(main).shown(R.id.account_manage).performClick()
        val request = Session.awaitStart(AccountManagerActivity::class.java)
        val manager = AppRun.launch<AccountManagerActivity>(request)
        val list = manager.findViewById<RecyclerView>(R.id.recyclerview)
        // The list starts with the three accounts bound to this user.
        AppRun.idleUntil { list.childCount == 3 }

        manager.findViewById<View>(R.id.btn_binding_new_account).performClick()
        val bind = ShadowDialog.getLatestDialog()
        bind.findViewById<EditText>(R.id.edit_account).setText("police06")
        bind.findViewById<EditText>(R.id.edit_password).setText("Abc@12345")
        // Binding another account by username and password adds a fourth row once the server
        // replies.
        bind.findViewById<View>(R.id.btn_commit).performClick()
        AppRun.idleUntil { list.childCount == 4 }

        // The row is found by its unit-and-username text. Unbinding needs a second confirm dialog.
        row(list, "新街派出所-police02").findViewById<View>(R.id.unbind).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.unbind_confirm).performClick()
        AppRun.idleUntil { list.childCount == 3 }

        // Going back sets the manager's result. The test then delivers that result to the main
        // screen itself.
        manager.onBackPressed()
        // the result crosses to the caller as a parcel
        val parcel = Parcel.obtain()
        // Writing the intent into a Parcel and reading it back means any extra that cannot be
        // parceled fails here.
        shadowOf(manager).resultIntent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        shadowOf(main).receiveResult(request, shadowOf(manager).resultCode, Intent.CREATOR.createFromParcel(parcel))
        val mainModel = ViewModelProvider(main)[UserViewModel::class.java]
        // After the bind and the unbind, the main screen's model must hold exactly the ids 1, 3
        // and 6, in that order.
        AppRun.idleUntil { mainModel.getBindingUserList()?.map { it.id } == listOf(1, 3, 6) }

        // with no connection the list never arrives: back still hands a result, an empty one
        server.stop()
        // The screen is relaunched with the same request after the server has stopped, so every
        // request it makes fails.
        val offline = AppRun.launch<AccountManagerActivity>(request)
        offline.onBackPressed()
        // A result code of RESULT_OK is expected even though no list ever arrived.
        assertEquals(Activity.RESULT_OK, shadowOf(offline).resultCode)
        // the failed requests are answered before the next test starts
        AppRun.idleUntil { ViewModelProvider(offline)[UserViewModel::class.java].failure.value != null }
        Thread.sleep(200)
        AppRun.idleUntil { AppRun.networkIdle() }
    }

    @Test
    fun phoneBoundFromThePersonalTabIsStoredOnTheAccountRow() {
        val main = AppRun.signIn("police04")
        val root = personalTab(main, "police04")
        // The stored row as it was before binding. Afterwards only its phone may differ.
        val before = Session.rows().single()
        root.shown(R.id.bind_phone).performClick()
        val request = Session.awaitStart(PhoneBindActivity::class.java)
        val bind = AppRun.launch<PhoneBindActivity>(request)
        bind.findViewById<EditText>(R.id.edt_phone).setText("13900000004")
        bind.findViewById<View>(R.id.bind_fetch_code).performClick()
        // The code is read back from the server once it has recorded one for this number.
        AppRun.idleUntil { server.lastSmsCode("13900000004") != null }
        bind.findViewById<EditText>(R.id.edt_code).setText(server.lastSmsCode("13900000004"))
        bind.findViewById<View>(R.id.bind_code).performClick()
        // The bind screen finishes itself on success. Its result is then handed to the main screen
        // by the test.
        AppRun.idleUntil { bind.isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(bind).resultCode, shadowOf(bind).resultIntent)
        AppRun.idleUntil { Session.rows().singleOrNull()?.phone == "13900000004" }
        // copy keeps every other column, so a bind that also changed the token, user id or role
        // fails this check.
        assertEquals(before.copy(phone = "13900000004"), Session.rows().single())
        // The tab shows the number masked, keeping the first three and last four digits:
        // 13900000004 becomes 139****0004.
        AppRun.idleUntil { "139****0004" in AppRun.visibleTexts(root) }
    }

    @Test
    fun personalTabShowsTheAccountCopiesItAndOpensEachEntry() {
        val root = personalTab(AppRun.signIn("police01"))
        val card = root.shown(R.id.personal_statistics)
        // The statistics card shows the account's unit and its holder's name.
        assertTrue(AppRun.visibleTexts(card).containsAll(listOf("东城分局", "张伟")))
        card.shown(R.id.copy_to_clipboard).performClick()
        // Copy puts the username on the clipboard, not the display name.
        assertEquals("police01", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // Each entry's view id is paired with the activity it must start. mapOf keeps this
        // insertion order for both keys and values.
        val entries = mapOf(
            R.id.about_us to AboutUsActivity::class.java, R.id.setting to SettingActivity::class.java,
            R.id.account_manage to AccountManagerActivity::class.java, R.id.bind_phone to PhoneBindActivity::class.java,
            R.id.scan_sign_in to QrcodeScanActivity::class.java, R.id.layout_face2 to Face2PropagandaActivity::class.java,
            R.id.personal_social_code to PersonalSocialCodeActivity::class.java,
        )
        // Each click is followed at once by taking the next started intent, so the i-th intent
        // belongs to the i-th entry. A click that starts nothing fails on the !!.
        val opened = entries.keys.map { root.shown(it).performClick(); AppRun.nextStarted()!! }
        // The comparison is in order, so it also catches an entry that starts another entry's
        // screen.
        assertEquals(entries.values.map { it.name }, opened.map { it.component!!.className })

        // opened[0] is the intent started by the about entry, because about_us is the map's first
        // key.
        val about = AppRun.launch<AboutUsActivity>(opened[0])
        // The about page shows the version name.
        assertTrue("1.0.0" in AppRun.visibleTexts(about.window.decorView))
        about.findViewById<View>(R.id.licence).performClick()
        about.findViewById<View>(R.id.feedback).performClick()
        // The two starts are compared as sets, so the order in which they were recorded does not
        // matter.
        assertEquals(
            setOf(PolicyBrowserActivity::class.java.name, FeedbackActivity::class.java.name),
            setOf(AppRun.nextStarted()!!, AppRun.nextStarted()!!).map { it.component!!.className }.toSet()
        )
    }

    @Test
    fun settingsNotificationsGuideAndSignOut() {
        AppRun.signIn("police01")
        // The token is kept so that, after sign-out, the test can show the server no longer
        // accepts it.
        val token = App.token
        // The screen is built with a controller rather than AppRun.launch, so that pause and
        // resume can be driven later.
        val controller = Robolectric.buildActivity(SettingActivity::class.java, Intent(app, SettingActivity::class.java)).setup()
        val setting = controller.get()
        // The first CompoundButton found is the notifications switch. It reads checked while
        // notifications are enabled.
        val switch = AppRun.find(setting.window.decorView) { it is CompoundButton } as CompoundButton
        assertTrue(switch.isChecked)
        // Tapping the checked switch opens a dialog. Its cancel button is expected here to open
        // the app's notification settings.
        switch.performClick()
        val ask = ShadowDialog.getLatestDialog() as NotificationDialog
        ask.findViewById<View>(R.id.unbind_cancel).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppRun.nextStarted()!!.action)

        // turned off in the system settings: the switch follows, and a tap goes straight there
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Pausing and then resuming makes the screen read the system state again, and the switch
        // must follow it.
        controller.pause().resume()
        assertFalse(switch.isChecked)
        // When the switch is off, a tap opens the settings directly, with no dialog first.
        switch.performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppRun.nextStarted()!!.action)

        setting.findViewById<View>(R.id.setting_bar_notify_guide).performClick()
        assertEquals(WebBrowserActivity::class.java.name, AppRun.nextStarted()!!.component!!.className)

        // Sign-out needs a confirmation. After it, the app must start sign-in and delete every
        // stored row.
        setting.findViewById<View>(R.id.sign_out).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_confirm).performClick()
        Session.awaitStart(SignInActivity::class.java)
        assertTrue(Session.rows().isEmpty())
        // A call made with the old token now gets code 401 from the server.
        assertEquals(401, Session.call(server, "GET", "police/user_list?g_id=1", token)["code"].asInt)
    }
}
