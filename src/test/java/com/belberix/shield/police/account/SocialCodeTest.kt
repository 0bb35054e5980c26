/*
 * Drives the personal social-code page under Robolectric against a local server, reached the way a
 * user reaches it: sign in, pick the personal tab and click the social-code entry. Each test
 * checks what the page shows and also what the server's "posters" data set holds afterwards,
 * looked up by user id. The first test takes an account with no code through obtaining,
 * refreshing, saving and sharing it. The second uses an account whose code is already bound and
 * checks the error text, the failure dialog and the refresh.
 */
package com.belberix.shield.police.account

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.account.PersonalSocialCodeActivity
import com.belberix.shield.police.ui.dialog.SocialFailureDialog
import com.belberix.shield.police.viewmodels.SocialCodeViewModel
import com.belberix.shield.police.wxapi.WXEntryActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 26 (and its share, job 32): the personal social code, from the personal tab. */
@RunWith(RobolectricTestRunner::class)
class SocialCodeTest {
    /**
     * Started in the field initializer, so JUnit's one instance per test method gives each test
     * its own server; stop() shuts it after the test.
     */
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private inline fun <reified T> started(): Intent = Session.awaitStart(T::class.java)

    /**
     * The click starts the page but does not launch it, so the started intent is taken from
     * Session.awaitStart and launched here.
     */
    private fun openSocialCode(user: String): PersonalSocialCodeActivity {
        val main = AppRun.signIn(user)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_personal
        main.findViewById<View>(R.id.personal_social_code).performClick()
        return AppRun.launch(started<PersonalSocialCodeActivity>())
    }

    /**
     * Reads the poster row for user id uid from the server's current data, or null when that user
     * has none.
     */
    private fun poster(uid: Int) =
        JsonParser.parseString(server.data("posters")).asJsonArray.map { it.asJsonObject }.firstOrNull { it["user_id"].asInt == uid }

    /**
     * isShown is true only when this view and every ancestor are visible and attached, so a hidden
     * parent also makes it false.
     */
    private fun PersonalSocialCodeActivity.codeShown() = findViewById<View>(R.id.layout_social_code).isShown

    @Test
    fun buildShowRefreshSaveAndShareTheCode() {
        // Clears earlier toasts so the wait below cannot match a toast left from before.
        ShadowToast.reset()
        val code = openSocialCode("police01")
        // none yet: the server says so, and the page offers to get one
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "尚未生成社交码" }
        assertFalse(code.codeShown())
        code.findViewById<View>(R.id.obtain_social_code).performClick()
        AppRun.idleUntil { code.codeShown() }
        assertFalse(code.findViewById<View>(R.id.layout_reload).isShown)
        // Obtaining a code creates the poster at version 1 on the server.
        assertEquals(1, poster(1)!!["version"].asInt)

        // Refresh must bump the stored version to 2 and point the view model's image URL at the v2
        // image, e.g. rootUrl + img/poster_1_v2.png.
        code.findViewById<View>(R.id.update).performClick()
        AppRun.idleUntil { poster(1)!!["version"].asInt == 2 &&
            ViewModelProvider(code)[SocialCodeViewModel::class.java].imgUrl == server.rootUrl() + "img/poster_1_v2.png" }

        // Saving writes to shared storage, so the permission is granted first; success is seen as
        // an insert recorded on the shadow content resolver.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        code.findViewById<View>(R.id.download_social_code).performClick()
        AppRun.idleUntil { shadowOf(code.contentResolver).insertStatements.isNotEmpty() }

        // share: without WeChat the stand-in's error is shown without its prefix; with it, the code's picture is sent
        code.findViewById<View>(R.id.shared_social_code).performClick()
        // Sharing opens a list dialog; item 0 is the choice that leads to the send intent checked
        // further down.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast())
        val wx = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        // Registers an activity that accepts text/plain ACTION_SEND for that package; after this
        // the same click starts a send intent instead of showing the toast.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(wx)
            addIntentFilterForActivity(wx, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }
        code.findViewById<View>(R.id.shared_social_code).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Skips any other started intents up to the first ACTION_SEND; the picture goes out as its
        // URL in EXTRA_TEXT.
        val sent = generateSequence { AppRun.nextStarted() }.first { it.action == Intent.ACTION_SEND }
        assertEquals(server.rootUrl() + "img/poster_1_v2.png", sent.getStringExtra(Intent.EXTRA_TEXT))
        // WeChat comes back through the app's wxapi.WXEntryActivity, which closes
        val back = Intent().setClassName(app, "com.belberix.shield.police.wxapi.WXEntryActivity")
        // The callback activity must be exported so another app can start it by class name.
        assertTrue(app.packageManager.resolveActivity(back, 0)!!.activityInfo.exported)
        assertTrue(AppRun.launch<WXEntryActivity>(back).isFinishing)
    }

    @Test
    fun aBoundCodeShowsTheServersWordsTheFailureDialogAndRefreshes() {
        // This account's poster is seeded as bound, so the page shows the server's message instead
        // of a code.
        val code = openSocialCode("police02")
        AppRun.idleUntil { code.findViewById<TextView>(R.id.tv_error_msg).text == "该社交码已被绑定，请刷新后使用" }
        assertFalse(code.codeShown())
        code.findViewById<View>(R.id.obtain_social_code).performClick()
        // Obtaining a bound code opens SocialFailureDialog rather than showing the code; its
        // cancel button must close it.
        AppRun.idleUntil { ShadowDialog.getLatestDialog() is SocialFailureDialog && ShadowDialog.getLatestDialog().isShowing }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        code.findViewById<View>(R.id.update).performClick()
        AppRun.idleUntil { code.codeShown() }
        // Refresh issues version 2 and clears the bound flag, after which the code is shown.
        assertEquals(2, poster(2)!!["version"].asInt)
        assertFalse(poster(2)!!["bound"].asBoolean)
    }
}
