/*
 * Turns a QR result into the next screen or an error. Camera results go straight to
 * handleQrcodeResult. Gallery images are decoded in parsePhoto on IO, and the text is posted to
 * resultLiveData for the screen to pass back into handleQrcodeResult. Both paths report an empty
 * or missing result as a NothingException on failureLiveData.
 */
package com.belberix.shield.police.viewmodels

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belberix.shield.police.ui.account.SignInScanActivity
import com.belberix.shield.police.ui.tools.QrcodeResultActivity
import com.belberix.shield.police.utils.NothingException
import com.king.zxing.util.CodeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 扫一扫：识别二维码（相机或相册图片），并把结果交给对应页面
 */
@HiltViewModel
class QrcodeViewModel @Inject constructor() : ViewModel() {

    // 相册图片识别出的内容
    val resultLiveData = MutableLiveData<String>()
    /**
     * Gets set from both the main thread (value) and IO (postValue), so observers must be on the
     * main thread.
     */
    val failureLiveData = MutableLiveData<Exception>()

    /**
     * A scan for sign-in hands the web page's session id (the code's `session_id` parameter, or
     * the whole text) to SignInScanActivity; any other result is shown by QrcodeResultActivity.
     */
    fun handleQrcodeResult(result: String?, ctx: Context, isLogin: Boolean) {
        // Null and "" are treated the same: no screen opens and a not-found error is reported.
        if (result.isNullOrEmpty()) {
            failureLiveData.value = NothingException(NOT_FOUND)
            return
        }
        if (isLogin) {
            val uri = Uri.parse(result)
            val sessionId = if (uri.isHierarchical) uri.getQueryParameter(SESSION_ID) else null
            SignInScanActivity.start(ctx, sessionId ?: result)
        } else {
            QrcodeResultActivity.start(ctx, result)
        }
    }

    /**
     * Decodes the QR code of the picture that the gallery returned.
     */
    fun parsePhoto(data: Intent?, ctx: Context) {
        // With no picked image it returns silently, and no failure is posted.
        val uri = data?.data ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A stream that cannot be opened or a file that is not an image gives a null bitmap,
            // which ends as a not-found failure.
            val bitmap = ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            val text = bitmap?.let { CodeUtils.parseQRCode(it) }
            if (text.isNullOrEmpty()) {
                failureLiveData.postValue(NothingException(NOT_FOUND))
            } else {
                resultLiveData.postValue(text)
            }
        }
    }

    companion object {
        private const val SESSION_ID = "session_id"
        private const val NOT_FOUND = "未识别到二维码"
    }
}
