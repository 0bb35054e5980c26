/*
 * Checks the start-up and sign-in flows: the guide's last page and its stored flag, routing from
 * the splash screen, the policy consent dialog, SMS-code sign-in with its input errors, sign-in of
 * an unverified account through a verify screen, and the update offer. Screens are launched by the
 * test with the intents the app started, taken from AppRun.nextStarted. Results from child screens
 * are passed back with receiveResult. Success is judged from the started intents, App.token and
 * the account row stored after sign-in.
 */
package com.belberix.shield.police.account

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.data.local.PushMessage
import com.belberix.shield.police.stubserver.StubServer
import com.belberix.shield.police.ui.GuideActivity
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.PolicyBrowserActivity
import com.belberix.shield.police.ui.SplashScreenActivity
import com.belberix.shield.police.ui.account.SignInActivity
import com.belberix.shield.police.ui.account.VerifyCodeActivity
import com.belberix.shield.police.ui.dialog.PolicyDialog
import com.belberix.shield.police.ui.dialog.UpgradeDialog
import com.belberix.shield.police.utils.GsonHelper
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 1–4: the start's routing, the guide, the policy consent, sign-in by SMS code and the 9527 path. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun clean() = Session.reset()

    @After
    fun stop() = server.stop()

    /**
     * Opens sign-in and, unless agree is false, accepts the policy dialog shown on launch. It then
     * ticks the policy box so sign-in is not refused for it.
     */
    private fun signInScreen(agree: Boolean = true): SignInActivity =
        AppRun.launch<SignInActivity>(Intent(app, SignInActivity::class.java)).also {
            // last takes the most recent policy dialog that is showing. With agree false, the
            // dialog is left for the test to handle.
            if (agree) ShadowDialog.getShownDialogs().last { it is PolicyDialog && it.isShowing }.findViewById<View>(R.id.agree).performClick()
            it.findViewById<CheckBox>(R.id.policy_checkbox).isChecked = true
        }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Waits until the latest toast has exactly this text, so an earlier toast with other text
     * keeps the wait going.
     */
    private fun toasted(text: String) = AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun guideFlagAndStoredAccountRouteTheStart() {
        var guide = AppRun.launch<GuideActivity>(Intent(app, GuideActivity::class.java))
        // Jumps to index 2, the last page, where the button to go on appears.
        guide.findViewById<ViewPager2>(R.id.viewpager).currentItem = 2
        val button = { AppRun.find(guide.window.decorView) { it.id == R.id.btn_to_main && it.isShown } }
        // The button may not be shown until the page has settled, so the lookup is retried.
        AppRun.idleUntil { runCatching(button).isSuccess }
        // a rotation on the last page: the page the system re-creates is still the last one
        guide = AppRun.recreate(guide)
        AppRun.idleUntil { runCatching(button).isSuccess }
        button().performClick()
        assertTrue(guide.isFinishing)
        // Leaving the guide finishes it and starts sign-in.
        assertTrue(Session.started(SignInActivity::class.java))

        // the flag is stored: the next start goes to sign-in, where a password sign-in stores the account
        AppRun.launch<SplashScreenActivity>(Intent(app, SplashScreenActivity::class.java))
        // AppRun.follow takes the screen the splash started. A password sign-in there must store a
        // single account row.
        AppRun.signIn("police01", signIn = AppRun.follow())
        val row = Session.rows().single()
        // The row holds user id 1, the same token as App.token, and the role text.
        assertEquals(listOf(1L, App.token, "单位管理员"), listOf(row.userId, row.token, row.role))

        // with the stored account the start goes to the main screen, handing on a push message
        AppRun.launch<SplashScreenActivity>(
            Intent(app, SplashScreenActivity::class.java).putExtra("type", "1").putExtra("id", "7")
                .putExtra("phone", "13900000007").putExtra("police_id", "1")
        )
        val main = Session.awaitStart(MainActivity::class.java)
        val push = GsonHelper.toBean(main.getStringExtra(MainActivity.EXTRA)!!, PushMessage::class.java)
        // The extras are sent as strings and come out as numbers in the push message: type 1, id 7
        // and police_id 1. The phone is not checked.
        assertEquals(listOf(1, 7, 1), listOf(push.type, push.id, push.police_id))
    }

    @Test
    fun policyDeclineFinishesLinksOpenAgreeIsStored() {
        // With agree false, the dialog is declined instead, and that must finish the screen.
        val declined = signInScreen(agree = false)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree).performClick()
        assertTrue(declined.isFinishing)

        signInScreen(agree = false)
        val dialog = ShadowDialog.getLatestDialog()
        val policy = dialog.findViewById<TextView>(R.id.policy)
        (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java).forEach { it.onClick(policy) }
        // Clicking every clickable span in the policy text starts one browser page per span.
        val pages = generateSequence { AppRun.nextStarted() }.toList()
        assertEquals(listOf(PolicyBrowserActivity::class.java.name), pages.map { it.component!!.className }.distinct())
        // The pages' titles are the user agreement and the privacy policy.
        assertEquals(setOf("用户服务协议", "隐私权政策"), pages.map { it.getStringExtra("title") }.toSet())

        dialog.findViewById<View>(R.id.agree).performClick()
        assertFalse(dialog.isShowing)
        // Agreeing stores user_policy as true in sx_preference.
        assertTrue(app.getSharedPreferences("sx_preference", 0).getBoolean("user_policy", false))
        signInScreen(agree = false)
        // assertSame shows that no new dialog was created on the next launch, because the latest
        // is still the old one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun smsSignInRefusesBadInputAndSignsInWithTheCodeSent() {
        val s = signInScreen()
        s.tap(R.id.switch_sign_model)
        val phone = s.findViewById<EditText>(R.id.phone)
        val code = s.findViewById<EditText>(R.id.et_valid_code)
        val tips = s.findViewById<TextView>(R.id.error_tips)
        // An empty phone is refused first and an empty code next, each reported in the error text.
        s.tap(R.id.sign_in)
        assertEquals("手机号不能为空", tips.text.toString())
        phone.setText("13800000002")
        s.tap(R.id.sign_in)
        assertEquals("验证码不能为空", tips.text.toString())
        phone.setText("1380000")
        // A seven-digit number is refused before any code is sent.
        s.tap(R.id.valid_code)
        toasted("请输入正确的手机号")
        phone.setText("13800000002")
        s.tap(R.id.valid_code)
        toasted("发送成功")
        val sent = server.lastSmsCode("13800000002")
        // The wrong code is chosen so that it can never equal the code sent.
        code.setText(if (sent == "000000") "111111" else "000000")
        s.tap(R.id.sign_in)
        toasted("验证码错误或已过期")

        code.setText(sent)
        s.tap(R.id.sign_in)
        // With the right code, the main screen starts with IS_LOGIN true, and the row for user 2
        // is stored with the app's token.
        val main = Session.awaitStart(MainActivity::class.java)
        assertTrue(main.getBooleanExtra(MainActivity.IS_LOGIN, false))
        AppRun.idleUntil { Session.rows().singleOrNull()?.userId == 2L }
        assertEquals(App.token, Session.rows().single().token)
    }

    @Test
    fun unverifiedAccountVerifiesItsPhoneAndSignsInAgain() {
        val s = signInScreen()
        s.findViewById<EditText>(R.id.username).setText("police05")
        s.findViewById<EditText>(R.id.password).setText("Abc@12345")
        s.tap(R.id.sign_in)
        // A password sign-in for an account whose phone is unverified goes to the verify screen
        // instead of the main screen.
        val request = Session.awaitStart(VerifyCodeActivity::class.java)
        val verify = AppRun.launch<VerifyCodeActivity>(request)
        // The code input is an EditText found inside the code view.
        val input = AppRun.find(verify.findViewById(R.id.icv_1)) { it is EditText } as EditText
        input.setText(server.lastSmsCode("13800000005"))
        verify.tap(R.id.sign_in)
        AppRun.idleUntil { verify.isFinishing }
        // The verify screen's result goes back to sign-in, which then starts the main screen.
        shadowOf(s).receiveResult(request, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)

        Session.awaitStart(MainActivity::class.java)
        // The stored row must belong to the verified account.
        AppRun.idleUntil { Session.rows().singleOrNull()?.userId == 5L }
    }

    @Test
    fun updateCheckOffersANewerVersionAndOpensItsDownload() {
        // The update record is added before sign-in opens, so its check finds the newer version.
        seedUpdate("v1.0.1", "http://127.0.0.1/app-1.0.1.apk")
        val s = signInScreen()
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is UpgradeDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.upgrade_now).performClick()
        val open = AppRun.nextStarted()!!
        assertEquals(listOf(Intent.ACTION_VIEW, "http://127.0.0.1/app-1.0.1.apk"), listOf(open.action, open.dataString))
        // Taking the upgrade opens the download URL with ACTION_VIEW and finishes sign-in.
        assertTrue(s.isFinishing)
    }

    /** Adds an update record to the server's data, as its operators would. */
    private fun seedUpdate(version: String, url: String) {
        // Reaches the server's private store by reflection and calls its set method with
        // "updates", then appends the record to the JSON array it returns.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val set = store.javaClass.getDeclaredMethod("set", String::class.java).apply { isAccessible = true }
        (set.invoke(store, "updates") as JsonArray).add(
            JsonParser.parseString("""{"id":2,"type":1,"version":"$version","status":1,"url":"$url","desc":"新版本"}""")
        )
    }
}
