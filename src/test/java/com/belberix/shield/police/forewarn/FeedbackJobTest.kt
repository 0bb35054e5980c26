/*
 * Walks the feedback flow from the fifth bottom tab through About us to the feedback page, against
 * a local server whose "feedback" and "uploads" data sets are read back. It first submits without
 * a screenshot and checks that nothing is stored. It then hands a picked image back as an activity
 * result. Finally it submits and checks both the stored feedback and the upload record that
 * feedback links to.
 */
package com.belberix.shield.police.forewarn

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.AboutUsActivity
import com.belberix.shield.police.ui.forewarn.FeedbackActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 29: user feedback, reached from the personal tab's About us. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {
    private val server = AppRun.startServer()

    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun stop() = server.stop()

    /**
     * Reads a server data set as a list of JSON objects.
     */
    private fun rows(set: String) = JsonParser.parseString(server.data(set)).asJsonArray.map { it.asJsonObject }

    @Test
    fun feedbackWithTypeTextPhoneAndScreenshotIsUploadedAndStored() {
        val main = AppRun.signIn()
        val tabs = AppRun.find(main.window.decorView) { it is BottomNavigationView } as BottomNavigationView
        // Index 4 is the fifth tab, the one that holds about_us.
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        AppRun.idleUntil { main.findViewById<View>(R.id.about_us)?.isShown == true }
        main.findViewById<View>(R.id.about_us).performClick()
        val about = AppRun.follow<AboutUsActivity>()
        about.findViewById<View>(R.id.feedback).performClick()
        val feedback = AppRun.follow<FeedbackActivity>()

        feedback.findViewById<View>(R.id.roast).performClick()
        feedback.findViewById<EditText>(R.id.rescue_text).setText("统计页加载有点慢")
        feedback.findViewById<EditText>(R.id.phone).setText("13800000001")
        feedback.findViewById<View>(R.id.commit).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请上传截图" }
        // Submitting without a screenshot shows a toast and stores nothing.
        assertEquals(0, rows("feedback").size)

        val list = feedback.findViewById<RecyclerView>(R.id.recyclerview)
        list.getChildAt(0).performClick()
        // The picker tile starts the picker for a result with request code 181, which is used to
        // deliver the result back below.
        val request = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(181, request.requestCode)
        // A 700-byte file, so the upload's stored size can be compared exactly.
        val shot = File(feedback.cacheDir, "shot.png").apply { writeBytes(ByteArray(700) { it.toByte() }) }
        val media = LocalMedia().apply { path = shot.path; realPath = shot.path; fileName = shot.name; size = shot.length(); mimeType = "image/png" }
        // The result is built with PictureSelector.putIntentResult, in the same form the picker
        // returns it.
        shadowOf(feedback).receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // Two rows: the chosen picture and the picker tile.
        AppRun.idleUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // the picture's row, which reuses the picker tile's holder, opens no picker (which ignores a second open within 800 ms)
        Thread.sleep(800)
        list.getChildAt(0).performClick()
        assertNotEquals(request.requestCode, shadowOf(feedback).nextStartedActivityForResult?.requestCode)

        feedback.findViewById<View>(R.id.commit).performClick()
        AppRun.idleUntil { feedback.isFinishing }
        val stored = rows("feedback").single()
        // The roast choice is stored as type 3.
        assertEquals(3, stored["type"].asInt)
        assertEquals("统计页加载有点慢", stored["message"].asString)
        assertEquals("13800000001", stored["phone"].asString)
        val upload = rows("uploads").single()
        // The upload is stored under the checked key prefix, and the feedback's single image is
        // that upload's link.
        assertTrue(upload["key"].asString.startsWith("upload/11/"))
        assertEquals(700, upload["size"].asInt)
        assertEquals(upload["link"].asString, stored["images"].asJsonArray.single().asString)
    }
}
