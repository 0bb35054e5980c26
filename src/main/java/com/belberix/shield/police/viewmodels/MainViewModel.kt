/*
 * Shared state for the main screen and its tabs. Tabs observe refreshLiveData for the selected
 * index and read login to know whether this entry came straight from sign-in. initNotification
 * asks for the notification permission on Android 13+ and picks a push token by manufacturer. It
 * uploads that token only when it differs from the one stored in SharedPreferences, and stores it
 * only after the upload succeeds. The upgrade dialog opens the download link in a browser and
 * hands control back through a callback.
 */
package com.belberix.shield.police.viewmodels

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jpush.android.api.JPushInterface
import com.huawei.hms.aaid.HmsInstanceId
import com.belberix.shield.police.data.remote.NotifyRepository
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.UpdateResponse
import com.belberix.shield.police.sys.MobileProduct
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.dialog.UpgradeDialog
import com.belberix.shield.police.utils.SystemUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 主页：底部五个页签的切换、登录后的首次进入、升级弹框、通知权限与推送通道的初始化。
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val notifyRepository: NotifyRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    /**
     * 切换到的页签下标（0 首页，1 工具，2 预警，3 资讯，4 我的），对应页面据此刷新。
     */
    val refreshLiveData = MutableLiveData<Int>()

    /**
     * 华为设备上取得的 HMS 推送 token。
     */
    val hwTokenLiveData = MutableLiveData<String>()

    /**
     * Set by the caller through isLogin and read through login. This ViewModel never changes it on
     * its own.
     */
    private var _login = false

    /**
     * 是否刚登录进入主页，首页据此决定是否提示绑定手机号。
     */
    val login: Boolean
        get() = _login

    fun isLogin(login: Boolean) {
        _login = login
    }

    fun setNavigationTo(position: Int) {
        refreshLiveData.value = position
    }

    /**
     * 升级弹框：立即升级时用浏览器打开下载地址并执行 callback（关闭当前页面），取消或跳过只关闭弹框。
     */
    fun showUpdateDialog(ctx: Context, updateResp: UpdateResponse, callback: () -> Unit) {
        val versionData = updateResp.data
        val dialog = UpgradeDialog(ctx, versionData?.desc)
        // Every click closes the dialog. Only the positive button acts, opening the URL if there
        // is one and then calling callback even when the URL is missing.
        dialog.setOnClickListener { d, which ->
            d.dismiss()
            if (which == DialogInterface.BUTTON_POSITIVE) {
                versionData?.url?.let { url ->
                    ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                callback()
            }
        }
        dialog.show()
    }

    /**
     * Android 13 起申请通知权限；按厂商取推送 token（华为 HMS，其余极光），
     * 与本地保存的 notify_token 不同时上报服务器，成功后保存（退出登录时清空，下次登录重新上报）。
     */
    fun initNotification(activity: MainActivity) {
        // The permission request is asynchronous and its answer is not awaited here. Token
        // fetching below runs whether or not it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                REQ_CODE_NOTIFICATION
            )
        }
        // Only the application context goes into the coroutine, so the background work does not
        // hold on to the activity.
        val context = activity.applicationContext
        // Token calls and the upload run on IO, so LiveData updates inside use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val product = SystemUtils.getProduct()
                // Compares against MobileProduct.HUAWEI.productName, the manufacturer string the
                // device reports, to choose between HMS and JPush.
                val token = if (product == MobileProduct.HUAWEI.productName) {
                    // 华为设备
                    val hmsToken = HmsInstanceId.getInstance(context).getToken(HMS_APP_ID, "HCM")
                    hwTokenLiveData.postValue(hmsToken)
                    hmsToken
                } else {
                    JPushInterface.init(context)
                    JPushInterface.getRegistrationID(context)
                }
                SXLog.i(TAG, "token->$token")
                // Empty tokens are skipped. A token equal to the stored one was already uploaded,
                // so repeat launches cause no upload.
                if (!TextUtils.isEmpty(token) && token != sharedPreferences.getString("notify_token", "")) {
                    when (val result = notifyRepository.uploadDeviceName(token, Build.MODEL, product)) {
                        is RepoResult.RepoSuccess -> sharedPreferences.edit {
                            putString("notify_token", token)
                        }
                        is RepoResult.RepoFailure -> SXLog.e(TAG, result.e.message)
                    }
                }
            } catch (e: Exception) {
                // Any exception from token fetching or upload is only logged, and nothing is
                // stored.
                SXLog.e(TAG, e.message)
            }
        }
    }

    companion object {
        private const val TAG = "MainViewModel"
        private const val HMS_APP_ID = "YOUR_HMS_APP_ID"
        private const val REQ_CODE_NOTIFICATION = 1001
    }
}
