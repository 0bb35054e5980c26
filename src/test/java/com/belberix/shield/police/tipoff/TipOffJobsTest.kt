/*
 * Runs the tip-off screens end to end under Robolectric, each test against its own local server,
 * and checks what that server stored. One test fills the tip-off form, answers the two
 * PictureSelector requests with files it writes itself, submits, and then compares the "reports"
 * and "uploads" data sets with what was entered. Another shows that submitting without a type or
 * without text only raises a toast and writes nothing. The last test narrows the management list
 * by date range and by phone, opens a detail and checks the dial intent and the clipboard.
 */
package com.belberix.shield.police.tipoff

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.tipoff.TipOffAdapter
import com.belberix.shield.police.tools.ToolsTab
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.tipoff.TipOffActivity
import com.belberix.shield.police.ui.tipoff.TipoffDetailActivity
import com.belberix.shield.police.ui.tipoff.TipoffManageActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 17 and 18: a tip-off from the tools tab, and the tip-off management list with its detail. */
@RunWith(RobolectricTestRunner::class)
class TipOffJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server here and
     * stop() shuts it down afterwards.
     */
    private val server = AppRun.startServer()

    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun stop() = server.stop()

    /** Taps the tool named [name] on the tools tab and brings up the screen it opens. */
    private fun <T : Activity> openTool(main: MainActivity, name: String): T {
        // The caller chooses the activity type T that follow returns, which is why each call names
        // the screen it expects.
        ToolsTab.tool(ToolsTab.open(main), name).performClick()
        return AppRun.follow()
    }

    private fun shownDialog(): Dialog {
        // Polls until the latest dialog is showing and contains a confirm view, so an older dialog
        // without that button is never returned.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm) != null }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Writes a real cache file of exactly bytes bytes and fills the LocalMedia from it, so size
     * matches the argument: media("b.png", ..., 500) gives size 500. Each byte is its index passed
     * through toByte, so the values wrap every 256.
     */
    private fun media(name: String, mime: String, bytes: Int) = LocalMedia().apply {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(bytes) { it.toByte() }) }
        path = file.path
        realPath = file.path
        fileName = file.name
        size = file.length()
        mimeType = mime
    }

    /** Taps the media tile at [index] and answers the gallery PictureSelector opens with [picked]. */
    private fun pick(activity: Activity, index: Int, requestCode: Int, vararg picked: LocalMedia) {
        // The tile list is looked up inside the rescue_exhibits view, not across the whole screen.
        val list = activity.findViewById<View>(R.id.rescue_exhibits).findViewById<RecyclerView>(R.id.recyclerview)
        Thread.sleep(1000) // PictureSelector ignores an open within 800 ms of the last one
        list.getChildAt(index).performClick()
        // The tap must have started an activity for result with the expected request code; the
        // RESULT_OK answer built by PictureSelector.putIntentResult is then delivered back against
        // that same request intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, request.requestCode)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(*picked)))
    }

    /**
     * Parses the named server data set as a JSON array; an element that is not an object makes
     * asJsonObject throw.
     */
    private fun rows(set: String) = JsonParser.parseString(server.data(set)).asJsonArray.map { it.asJsonObject }

    @Test
    fun tipOffWithTypePhotosAndVideoIsUploadedAndReported() {
        val tip = openTool<TipOffActivity>(AppRun.signIn(), "我要举报")
        tip.findViewById<View>(R.id.layout_select).performClick()
        // The type picker is a dialog; a type label is tapped in its window and then confirm
        // closes it.
        val types = shownDialog()
        AppRun.shownText(types.window!!.decorView, "冒充公检法").performClick()
        types.findViewById<View>(R.id.confirm).performClick()
        assertEquals("冒充公检法", tip.findViewById<TextView>(R.id.defraud_result).text.toString())
        tip.findViewById<EditText>(R.id.infraction_account).setText("17000000099")
        tip.findViewById<EditText>(R.id.sufferer_account).setText("6222000011112222")
        tip.findViewById<EditText>(R.id.rescue_text).setText("自称公安要求转账到安全账户")

        // Two images go to tile 0 under request code 181, with sizes 300 and 500.
        pick(tip, 0, 181, media("a.png", "image/png", 300), media("b.png", "image/png", 500))
        // Tile index 3 is only tapped after the list has grown to four items.
        AppRun.idleUntil { tip.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount == 4 }
        pick(tip, 3, 182, media("c.mp4", "video/mp4", 2000))
        // Waits until the label "添加视频" is no longer among the visible texts before submitting.
        AppRun.idleUntil { "添加视频" !in AppRun.visibleTexts(tip.window.decorView) }

        tip.findViewById<View>(R.id.commit).performClick()
        // A successful commit finishes the activity, which marks the end of the upload and report.
        AppRun.idleUntil { tip.isFinishing }
        // The newest row is the report this test just made.
        val report = rows("reports").last()
        assertEquals("自称公安要求转账到安全账户", report["remark"].asString)
        // The report must carry warn_type 4 for the type chosen above.
        assertEquals(4, report["warn_type"].asInt)
        val content = report["content"].asJsonObject
        assertEquals("17000000099", content["phone"].asString)
        // Keeps the link of each img_ls entry in its stored order, so the comparison below also
        // checks the order.
        val links = content["img_ls"].asJsonArray.map { (it as JsonObject)["link"].asString }
        val uploads = rows("uploads")
        // Uploads are recorded in the order the files were picked: 300 and 500 for the images,
        // then 2000 for the video.
        assertEquals(listOf(300L, 500L, 2000L), uploads.map { it["size"].asLong })
        assertEquals(uploads.map { it["link"].asString }, links)
        // The third upload, the video, must have a key under "upload/7/".
        assertTrue(uploads[2]["key"].asString.startsWith("upload/7/"))
    }

    @Test
    fun tipOffIsRefusedWithoutTypeOrText() {
        TipOffActivity.start(AppRun.signIn())
        val tip = AppRun.follow<TipOffActivity>()
        // Counts the reports first, so the end of the test can show that no new row was added.
        val before = rows("reports").size
        tip.findViewById<EditText>(R.id.infraction_account).setText("17000000099")
        tip.findViewById<EditText>(R.id.sufferer_account).setText("6222000011112222")
        tip.findViewById<EditText>(R.id.rescue_text).setText("内容")
        tip.findViewById<View>(R.id.commit).performClick()
        // Submitting with accounts and text filled but no type chosen only raises the type toast.
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请选择诈骗类型" }

        tip.findViewById<View>(R.id.layout_select).performClick()
        // Confirming the dialog without tapping a type gets past the type check, because the next
        // refusal is about the text that is emptied next.
        shownDialog().findViewById<View>(R.id.confirm).performClick()
        tip.findViewById<EditText>(R.id.rescue_text).setText("")
        tip.findViewById<View>(R.id.commit).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请填写举报内容" }
        assertFalse(tip.isFinishing)
        // Neither refusal reached the server: the report count is unchanged and nothing was
        // uploaded.
        assertEquals(before, rows("reports").size)
        assertEquals(0, rows("uploads").size)
    }

    @Test
    fun managementPagesByDateRangeAndPhoneToDetailWithContacts() {
        val manage = openTool<TipoffManageActivity>(AppRun.signIn(), "举报管理")
        val root = manage.window.decorView
        val list = manage.findViewById<RecyclerView>(R.id.recyclerview)
        // Reads reporter names straight from the paging adapter's snapshot; an item that is not
        // loaded yet maps to null.
        fun names() = (list.adapter as TipOffAdapter).snapshot().map { it?.reporter_name }
        // Opens the date-range dialog, waits until the option with this id is shown, then taps it.
        fun range(id: Int) {
            manage.findViewById<View>(R.id.date_indicator).performClick()
            AppRun.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id)?.isShown == true }
            ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        }
        range(R.id.today)
        // Today's range holds one reporter, and the last-seven-days range holds three in the order
        // listed.
        AppRun.idleUntil { names() == listOf("晨光") }
        range(R.id.last_seven)
        AppRun.idleUntil { names() == listOf("晨光", "老周", "小雨") }

        // Searching by phone narrows the list to the one reporter who has that number.
        manage.findViewById<EditText>(R.id.search_input).setText("13900000063")
        manage.findViewById<View>(R.id.search_btn).performClick()
        AppRun.idleUntil { names() == listOf("小雨") }

        // The text view with the name is not clickable itself, so the tap goes to its clickable
        // ancestor.
        AppRun.clickable(AppRun.shownText(root, "小雨")).performClick()
        val detail = AppRun.follow<TipoffDetailActivity>()
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.phone).text.toString() == "13900000063" }
        // Tapping the phone must start a dial intent for that number, not place a call.
        detail.findViewById<View>(R.id.phone).performClick()
        val dial = AppRun.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000063", dial.dataString)
        // The copy button puts the phone number as the first item of the primary clip.
        detail.findViewById<View>(R.id.copy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13900000063", clip.primaryClip!!.getItemAt(0).text.toString())
    }
}
