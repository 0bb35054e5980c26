/*
 * Decodes QR codes that the tests draw themselves with ZXing and hand back as a gallery pick,
 * since the host has no camera. NATIVE graphics mode gives real bitmap pixels and real PNG
 * encoding. pickQrPhoto clears intents that are already pending, taps the photo button, checks
 * that the pick request is ACTION_PICK and answers it with a file Uri. The tests cover a link
 * going through the link dialog to the web browser, a picture with no code, plain text, a sign-in
 * authorised on the server, and an expired sign-in that offers a rescan.
 */
package com.belberix.shield.police.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.WebBrowserActivity
import com.belberix.shield.police.ui.account.SignInScanActivity
import com.belberix.shield.police.ui.tools.QrcodeResultActivity
import com.belberix.shield.police.ui.tools.QrcodeScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Job 16: a QR code picked from the gallery is decoded: a link goes through the link dialog to the web
 * browser, a web sign-in code to SignInScanActivity and auth/scan_client_login. (The camera preview needs
 * a camera, which the host lacks.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrcodeScanTest {
    private val server = AppRun.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** Taps the scanner's photo button and answers the gallery with a picture of a QR code of [text] (none if null). */
    private fun pickQrPhoto(scan: QrcodeScanActivity, text: String?) {
        // the scanner asked for the camera when it started; the host has none
        while (AppRun.nextStarted() != null) Unit
        // Storage permissions are granted before the photo button is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        scan.findViewById<View>(R.id.qrcode_img).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Drains whatever else the tap started, so later nextStarted calls in a test only see
        // screens opened after the pick.
        while (AppRun.nextStarted() != null) Unit
        // A null text still encodes " " only to get a matrix of the right size; the loop below
        // paints every pixel white in that case, so the picture holds no code.
        val matrix = QRCodeWriter().encode(text ?: " ", BarcodeFormat.QR_CODE, 240, 240, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            bitmap.setPixel(x, y, if (text != null && matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        // The file name comes from the text's hash (0 for null in Kotlin), so the two picks in one
        // test write different files.
        val file = File(app.cacheDir, "qr-${text.hashCode()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun aScannedLinkOpensTheWebBrowserThroughTheLinkDialog() {
        val root = ToolsTab.open(ToolsTab.signIn())
        ToolsTab.tool(root, "扫一扫").performClick()
        val scan = AppRun.follow<QrcodeScanActivity>()
        pickQrPhoto(scan, "https://example.com/activity?id=7")
        val result = AppRun.follow<QrcodeResultActivity>()
        // The scanner finishes once it hands its result to the result screen.
        assertTrue(scan.isFinishing)
        // Confirming the link dialog opens the web browser with the link as its "link" extra and
        // finishes the result screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_confirm).performClick()
        val web = AppRun.nextStarted()!!
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertEquals("https://example.com/activity?id=7", web.getStringExtra("link"))
        assertTrue(result.isFinishing)
    }

    @Test
    fun aPictureWithoutACodeIsToldAndScannedTextIsShownAsText() {
        ToolsTab.signIn()
        val scan = AppRun.launch<QrcodeScanActivity>(Intent(app, QrcodeScanActivity::class.java))
        pickQrPhoto(scan, null)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "未识别到二维码" }
        // The scanner stays open after a picture with no code, so the same activity can take the
        // second pick.
        assertEquals(false, scan.isFinishing)
        pickQrPhoto(scan, "反诈宣传 96110")
        val result = AppRun.follow<QrcodeResultActivity>()
        assertEquals("反诈宣传 96110", result.findViewById<TextView>(R.id.textview).text.toString())
    }

    @Test
    fun scanSignInFromThePersonalTabSignsTheWebPageIn() {
        val main = ToolsTab.signIn()
        ToolsTab.open(main, R.id.action_personal)
        main.findViewById<View>(R.id.scan_sign_in).performClick()
        // follow is inferred as QrcodeScanActivity from the parameter type of pickQrPhoto.
        pickQrPhoto(AppRun.follow(), "https://portal.example/scan-login?session_id=web-login-1001")
        val confirm = AppRun.follow<SignInScanActivity>()
        confirm.findViewById<View>(R.id.sign_in).performClick()
        AppRun.idleUntil { confirm.isFinishing }
        // The server's scan_sessions data must mark this session id as authorised; the data itself
        // is the failure message.
        assertTrue(server.data("scan_sessions"), server.data("scan_sessions").contains("\"web-login-1001\",\"status\":\"authorised\""))
    }

    @Test
    fun anExpiredSignInCodeOffersARescan() {
        ToolsTab.signIn()
        // Launched in sign-in mode with isLogin true, and the code is a bare session id, not a
        // URL.
        pickQrPhoto(AppRun.launch(Intent(app, QrcodeScanActivity::class.java).putExtra("isLogin", true)), "web-login-0999")
        val confirm = AppRun.follow<SignInScanActivity>()
        confirm.findViewById<View>(R.id.sign_in).performClick()
        // After the failed sign-in the button text changes to the rescan label and the tips show
        // why.
        AppRun.idleUntil { confirm.findViewById<TextView>(R.id.sign_in).text == "重新扫码" }
        assertEquals("二维码已失效，请刷新网页后重新扫码", confirm.findViewById<TextView>(R.id.tips).text)
        confirm.findViewById<View>(R.id.sign_in).performClick()
        val rescan = AppRun.nextStarted()!!
        assertEquals(QrcodeScanActivity::class.java.name, rescan.component!!.className)
        // The rescan reopens the scanner with isLogin still true.
        assertEquals(true, rescan.getBooleanExtra("isLogin", false))
    }
}
