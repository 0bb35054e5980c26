package com.belberix.shield.police.push

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.SplashScreenActivity
import com.belberix.shield.police.ui.assistant.CaseDetailActivity
import com.belberix.shield.police.ui.dialog.SwitchDialog
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity
import com.belberix.shield.police.ui.statistics.StatisticsHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 31: a push message opens the screen its type names, switching account first when another one is meant. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun reset() = Session.reset()

    /** Also forgets the stored account and the guide flag this test's splash needs, for the classes after it. */
    @After
    fun stop() {
        server.stop()
        Session.reset()
    }

    /** Signs in as police01 and waits until the home tab holds the account group. */
    private fun home(): MainActivity = AppRun.signIn("police01").also { AppRun.idleUntil { App.bindingUsers?.size == 3 } }

    /**
     * A push message as the running home page receives it: handed, as a device does, to the receiver the home tab
     * registered for the action, with the activity that registered it (Robolectric would pass the sender's context).
     */
    private fun MainActivity.push(json: String) {
        val intent = Intent("com.belberix.shield.police.MAIN.PushMessage").putExtra(MainActivity.EXTRA, json)
        shadowOf(app).getReceiversForIntent(intent).single().onReceive(this, intent)
    }

    @Test
    fun notificationTappedForAnotherAccountSwitchesItThenOpensTheWarning() {
        home()
        app.getSharedPreferences("sx_preference", Context.MODE_PRIVATE).edit().putBoolean("intoMainPage", true).commit()
        AppRun.launch<SplashScreenActivity>(Intent(app, SplashScreenActivity::class.java)
            .putExtra("type", "1").putExtra("id", "1007").putExtra("phone", "13900000015").putExtra("police_id", "3")
            .putExtra("unit_str", "长安派出所"))
        AppRun.launch<MainActivity>(Session.awaitStart(MainActivity::class.java))
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is SwitchDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("收到长安派出所的预警消息，是否切换到该账号查看？", dialog.findViewById<TextView>(R.id.unbind_username).text.toString())
        dialog.findViewById<View>(R.id.exit_confirm).performClick()
        val detail = Session.awaitStart(ForewarnDetailActivity::class.java)
        assertEquals(3L, App.activeUser!!.userId)
        assertEquals(1007, detail.getIntExtra("id", 0))
        assertEquals("13900000015", detail.getStringExtra("phone"))
    }

    @Test
    fun pushForAnotherAccountSwitchesItFirstThenOpensTheReport() {
        val main = home()
        main.push("""{"type":4,"police_id":2,"phone":"","start_time":"2024-01-01","end_time":"2024-01-31","role_id":"3"}""")
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is SwitchDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否切换到账号police02查看统计？", dialog.findViewById<TextView>(R.id.unbind_username).text.toString())
        dialog.findViewById<View>(R.id.exit_confirm).performClick()
        val report = Session.awaitStart(StatisticsHomeActivity::class.java)
        assertEquals(2L, App.activeUser!!.userId)
        assertEquals("2024-01-01", report.getStringExtra("startTime"))
        assertEquals("2024-01-31", report.getStringExtra("endTime"))
    }

    @Test
    fun pushRulesForTheActiveAccountAndItsGroup() {
        val main = home()
        // a case of the active account opens directly
        main.push("""{"type":3,"police_id":1,"phone":"","case_number":"AJ001"}""")
        assertEquals("AJ001", Session.awaitStart(CaseDetailActivity::class.java).getStringExtra(CaseDetailActivity.CASE_NUMBER))
        // a warning of an account in a unit under the active one opens without switching
        main.push("""{"type":1,"id":1001,"police_id":2,"phone":"13900000011","unit_str":"新街派出所"}""")
        assertEquals(1001, Session.awaitStart(ForewarnDetailActivity::class.java).getIntExtra("id", 0))
        assertFalse(ShadowDialog.getLatestDialog() is SwitchDialog)
        // an account outside the group: nothing opens
        main.push("""{"type":1,"id":1001,"police_id":6,"phone":"13900000011"}""")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.account_not_union) }
        assertFalse(Session.started(ForewarnDetailActivity::class.java))
        assertEquals(1L, App.activeUser!!.userId)
    }
}
