/*
 * Scans QR codes either from the camera preview or from a photo picked in the gallery, and hands
 * each decoded text to QrcodeViewModel along with the isLogin flag. The camera path runs through
 * initCameraScan, which sets a QR-only analyzer, and then onScanResultCallback. The photo path
 * starts at the image icon: EasyPermissions checks storage access, the picker opens, and
 * onActivityResult passes the returned intent to parsePhoto. Photo results come back through
 * resultLiveData, and failures through failureLiveData. onCreate must read isLogin before
 * subscribeUI so that both paths use the launch value.
 */
package com.belberix.shield.police.ui.tools

import com.king.zxing.CaptureActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.google.zxing.Result
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.belberix.shield.police.R
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.QrcodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(CaptureActivity::class)
class QrcodeScanActivity : Hilt_QrcodeScanActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Extra key under which start stores the flag and onCreate reads it back.
         */
        private const val IS_LOGIN = "isLogin"
        private const val ID = "id"
        const val REQUEST_CODE_PHOTO = 0x02
        const val RC_READ_PHOTO = 0x02

        fun start(ctx: Context, isLogin: Boolean = false) {
            val intent = Intent(ctx, QrcodeScanActivity::class.java)
            intent.putExtra(IS_LOGIN, isLogin)
            ctx.startActivity(intent)
        }
    }

    private val vm: QrcodeViewModel by viewModels()
    /**
     * Kept as a field because onScanResultCallback needs it outside onCreate; it stays false until
     * onCreate reads the extra.
     */
    private var isLogin = false

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_scan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.qrcode_back).setOnClickListener {
            finish()
        }
        findViewById<AppCompatImageView>(R.id.qrcode_img).setOnClickListener {
            checkExternalStoragePermissions()
        }
        // A missing extra yields false, matching start's default.
        isLogin = intent.getBooleanExtra(IS_LOGIN, false)
        subscribeUI(isLogin)
    }

    private fun subscribeUI(isLogin: Boolean) {
        // A decoded photo is handled and then the screen closes, so one successful pick ends
        // scanning.
        vm.resultLiveData.observe(this) {
            vm.handleQrcodeResult(it, this, isLogin)
            finish()
        }
        // Failures do not finish the activity, so the user can pick another photo or keep
        // scanning.
        vm.failureLiveData.observe(this) {
            it.receiveException(this)
        }
    }

    /**
     * EasyPermissions calls this method again once the request with RC_READ_PHOTO is fully
     * granted, so the picker opens without a second tap; this is why onPermissionsGranted is
     * empty.
     */
    @AfterPermissionGranted(RC_READ_PHOTO)
    private fun checkExternalStoragePermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        if (EasyPermissions.hasPermissions(this, *permissions)) {
            startPhotoCode()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.toolbox_search_qrcode_p),
                RC_READ_PHOTO,
                *permissions
            )
        }
    }

    private fun startPhotoCode() {
        val intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The image MIME type limits the picker to pictures.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, a null intent or other request codes fall through without decoding.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE_PHOTO) {
            vm.parsePhoto(data, this)
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val config = DecodeConfig()
        // Restricts decoding to QR codes inside a centred area at ratio 0.8 with zero offsets,
        // instead of the whole frame.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)  // 只识别二维码
            .setFullAreaScan(false)  // 设置是否全区域识别
            .setAreaRectRatio(0.8f)  // 设置识别区域比例
            .setAreaRectVerticalOffset(0)  // 设置识别区域垂直方向偏移量
            .setAreaRectHorizontalOffset(0) // 设置识别区域水平方向偏移量

        cameraScan.setVibrate(true)
            .setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(config))
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result passes null text on to the view model.
        vm.handleQrcodeResult(result?.text, this, isLogin)
        // The base class's return value is passed through unchanged, so its own handling of the
        // result is kept.
        return super.onScanResultCallback(result)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what drives onPermissionsDenied and the @AfterPermissionGranted
        // re-call.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@QrcodeScanActivity
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Shown for any denial, including when only one of the two permissions is refused.
        ToastSingleton.toast(this, "获取权限失败，请到设置页面授权")
    }

}
