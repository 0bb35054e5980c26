/*
 * Checks that the judicial expertise screen asks for confirmation on a sheet before acting: the
 * phone button then starts a dial intent for its number, and the second button copies that number,
 * shows a toast and closes the sheet.
 */
package com.belberix.shield.police.tools

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.tools.JudicialExpertiseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 15: judicial expertise dials or copies its number after a confirmation sheet. */
@RunWith(RobolectricTestRunner::class)
class JudicialExpertiseTest {
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Taps the positive button of the latest dialog, which is the sheet the tap just before
     * opened.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_positive).performClick()

    @Test
    fun judicialExpertiseDialsOrCopiesItsNumber() {
        val root = ToolsTab.open(ToolsTab.signIn())
        ToolsTab.tool(root, "司法鉴定").performClick()
        val judicial = AppRun.follow<JudicialExpertiseActivity>()

        judicial.findViewById<View>(R.id.tel_btn).performClick()
        confirm()
        // The dial intent carries the number as a tel: URI.
        val dial = AppRun.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13000000000", dial.dataString)

        judicial.findViewById<View>(R.id.wechat_btn).performClick()
        confirm()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("13000000000", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("电话号码已复制", ShadowToast.getTextOfLatestToast())
        // After the copy, the sheet is no longer showing.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
