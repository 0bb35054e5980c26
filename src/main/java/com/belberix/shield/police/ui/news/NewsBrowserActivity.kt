/*
 * Displays an article or video page in a WebView, with like and share counts loaded and changed
 * through NewsViewModel. Whether the link contains "type=2" picks the mode. With it, article mode
 * shows a bottom like bar and locks the screen to portrait. Without it, video mode shows a top
 * like bar, warns when mobile data is connected and supports fullscreen video. initView wires the
 * WebView and buttons; subscribeUI copies ViewModel results into isLike, likeCount and shareCount,
 * then redraws through setLikeView and setShareView. While fullscreen video is showing, mView is
 * non-null, and key presses and the finish button check it first.
 */
package com.belberix.shield.police.ui.news

import com.belberix.shield.police.ui.BaseActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.belberix.shield.police.App
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ActivityNewsBrowserBinding
import com.belberix.shield.police.sys.SXLog
import com.belberix.shield.police.ui.dialog.LoadingDialog
import com.belberix.shield.police.utils.getCountStringWithW
import com.belberix.shield.police.utils.getIdFromUrl
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.setTint
import com.belberix.shield.police.utils.SharedHelper
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.NewsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 内容展示 包括视频 包括新闻等
 */
@AndroidEntryPoint(BaseActivity::class)
class NewsBrowserActivity : Hilt_NewsBrowserActivity() {

    private val vm by viewModels<NewsViewModel>()

    private lateinit var binding: ActivityNewsBrowserBinding

    /**
     * Local counters are seeded from each newsLiveData result and then changed in place after a
     * successful share or like, so the badges update without another fetch.
     */
    private var shareCount = 0
    private var likeCount = 0
    private var isLike = false
    /**
     * Non-null only between onShowCustomView and onHideCustomView; onKeyDown and closeVideo use it
     * to tell whether fullscreen video is showing.
     */
    private var mView: View? = null
    private var mCustomViewCallback: WebChromeClient.CustomViewCallback? = null

    private var link = ""
    private var id = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing link becomes an empty string, which has no "type=2" and so selects video mode.
        link = intent.getStringExtra(LINK).orEmpty()
        // -1 means no news id; initView then leaves the like and share buttons without click
        // handlers.
        id = intent.getIntExtra(ID, -1)
        initView()
        subscribeUI()
    }

    private lateinit var loadingDialog: LoadingDialog

    private fun initView() {
        SystemUtils.setLightStatusBar(this)
        // Starts the count fetch for the starting id; the result arrives later through
        // newsLiveData in subscribeUI.
        vm.getNewsData(id)
        loadingDialog = LoadingDialog(this)
        // The three visibilities follow the same test: with "type=2" the bottom like bar and title
        // bar show and the top like bar hides; without it the reverse.
        binding.layoutBottomLike.visibility = if (link.contains("type=2")) View.VISIBLE else View.GONE
        binding.layoutTopLike.visibility = if (link.contains("type=2")) View.GONE else View.VISIBLE
        binding.titleBar.visibility = if (link.contains("type=2")) View.VISIBLE else View.GONE
        if (isVideo(link)) {
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            // Registered only in video mode; onDestroy unregisters under the same isVideo(link)
            // test, and link is set only in onCreate, so the two calls stay paired.
            registerReceiver(broadcastReceiver, filter)
            //是视频
            binding.layoutNormal.visibility = View.GONE
            binding.iconFinish.setTint(R.color.white)
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.webView.loadUrl(link)
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        webSettings.allowFileAccess = true
        // Makes the @JavascriptInterface methods of this activity callable from page scripts under
        // the name "android".
        binding.webView.addJavascriptInterface(this, "android")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.gone()
                // Runs after every finished page load, including pages reached through links, and
                // writes the Authorization key in the page's localStorage.
                writeTokenToLocalStorage()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Each link followed inside the WebView replaces id with the one parsed from the
                // new URL, so later like and share clicks act on the current item.
                id = request?.url.toString().getIdFromUrl()
                SXLog.i("NewsBrowserActivity", "${request?.url}")
                vm.getNewsData(id)
                // The default WebViewClient answer is false, so the WebView still loads the new
                // URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.webChromeClient = chromeClient

        if (id != -1) {
            // The click lambdas read the id field when clicked, not when they are created, so they
            // follow id changes made in shouldOverrideUrlLoading.
            binding.badgeLike.setOnClickListener {
                // The dialog stays up until likeLiveData, message or one of the error observers
                // dismisses it.
                loadingDialog.show()
                vm.like(id)
            }
            binding.badgeShare.setOnClickListener {
                val news = vm.currentNews
                SharedHelper.umWebShare(
                    link, news?.title, news?.cover_img, news?.title, this
                ) { _, _ ->
                    vm.share(id)
                    shareCount++
                    binding.badgeShare.setNumber(shareCount.getCountStringWithW())
                }
            }

            binding.badgeTopLike.setOnClickListener {
                loadingDialog.show()
                vm.like(id)
            }

            binding.badgeTopShare.setOnClickListener {
                val news = vm.currentNews
                SharedHelper.umWebShare(
                    link, news?.title, news?.cover_img, news?.title, this
                ) { _, _ ->
                    vm.share(id)
                    shareCount++
                    binding.textShared.text = shareCount.getCountStringWithW()
                }
            }
        }
        binding.layoutFinish.setOnClickListener {
            // Leaves fullscreen video if it is showing; otherwise closes the activity.
            closeVideo()
        }
    }

    private fun subscribeUI() {
        vm.failureLiveData.observe(this) {
            loadingDialog.dismiss()
            it.receiveException(this@NewsBrowserActivity)
        }
        vm.message.observe(this) {
            loadingDialog.dismiss()
            // Toasts only on success; in both cases the loading dialog is dismissed first.
            if (it.success)
                ToastSingleton.toast(this, R.string.toast_success)
        }
        vm.newsErrLiveData.observe(this){
            loadingDialog.dismiss()
            it.receiveException(this@NewsBrowserActivity)
            // 此时 清除 按钮
            binding.layoutBottomLike.visibility = View.GONE
            binding.layoutTopLike.visibility = View.GONE
        }
        vm.newsLiveData.observe(this) {
            loadingDialog.dismiss()
            binding.textShared.text = it.real_share_count.toString()
            binding.textLike.text = it.real_click_count.toString()
            // The viewer has liked the item only when click_status equals 1.
            isLike = it.click_status == 1
            likeCount = it.real_click_count
            shareCount = it.real_share_count
            setLikeView(link)
            setShareView(link)
        }
        vm.likeLiveData.observe(this) {
            loadingDialog.dismiss()
            // A false result changes nothing. On true, the like state flips; for example isLike
            // true with likeCount 5 becomes false and 4. Unliking at a count of 0 leaves 0 instead
            // of going negative.
            if (it) {
                isLike = !isLike
                if (!isLike) {
                    if (likeCount > 0) {
                        likeCount--
                    } else {
                        likeCount = 0
                    }
                } else {
                    likeCount++
                }
                setLikeView(link)
            }
        }
    }

    /**
     * Video mode shows the share count as text in the top bar; article mode shows it as the number
     * on the bottom share badge.
     */
    private fun setShareView(link: String) {
        if (isVideo(link)) {
            binding.textShared.text = shareCount.getCountStringWithW()
        } else {
            binding.badgeShare.setNumber(shareCount.getCountStringWithW())
        }
    }

    private fun setLikeView(link: String) {
        // Video mode colors the top like text and icon; article mode swaps the bottom badge icon.
        // Each makes its own bar visible again.
        if (isVideo(link)) {
            binding.layoutTopLike.visibility = View.VISIBLE
            binding.textLike.text = likeCount.getCountStringWithW()
            if (isLike) {
                binding.textLike.setTextColor(ContextCompat.getColor(this, R.color.color_confirm_bg))
                binding.badgeTopLike.setImageResource(R.drawable.ic_like_checked)
            } else {
                binding.textLike.setTextColor(ContextCompat.getColor(this, R.color.color_text_light))
                binding.badgeTopLike.setImageResource(R.drawable.ic_like_top)
            }
        } else {
            binding.layoutBottomLike.visibility = View.VISIBLE
            if (isLike) {
                binding.badgeLike.setIcon(R.drawable.ic_liked)
            } else {
                binding.badgeLike.setIcon(R.drawable.ic_like)
            }
            binding.badgeLike.setNumber(likeCount.getCountStringWithW())
        }
    }

    @JavascriptInterface
    fun getAndroidToken(): String {
        if (TextUtils.isEmpty(App.token)) {
            return ""
        }
        return ""
    }

    /**
     * Any link without "type=2" counts as video, including an empty link.
     */
    private fun isVideo(link: String): Boolean {
        return !link.contains("type=2")
    }

    private fun writeTokenToLocalStorage() {
        binding.webView.evaluateJavascript(JS_STORAGE, null)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        // Fires on connectivity broadcasts and shows the not-on-Wi-Fi toast only when the mobile
        // network reports connected.
        override fun onReceive(p0: Context?, p1: Intent?) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // 设备没有移动网络时为 null
            val activeInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (activeInfo?.isConnected == true) {
                ToastSingleton.toast(App.instance, R.string.toast_hint_not_wifi)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isVideo(link)) {
            //处理广播
            unregisterReceiver(broadcastReceiver)
        }
        // Clears the cache, including files on disk, and the history when the activity is
        // destroyed.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While fullscreen video is showing, any key leaves fullscreen and the event is consumed,
        // so Back does not close the activity.
        if (mView != null) {
            chromeClient.onHideCustomView()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun closeVideo() {
        if (mView == null) {
            finish()
        } else {
            chromeClient.onHideCustomView()
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            // 如果一个视图已经存在，那么立刻终止
            if (mView != null) {
                callback?.onCustomViewHidden()
                return
            }
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            binding.layoutContainer.visibility = View.GONE
            // Adding at index 0 puts the video view first in the root, and layoutContainer is
            // hidden so the page content does not cover or compete with it.
            binding.root.addView(
                view, 0, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mView = view
            mView?.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.black
                )
            )
            mCustomViewCallback = callback
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Does nothing when no fullscreen view is showing, so calling it more than once is
            // harmless.
            val view: View? = mView ?: return
            if (mCustomViewCallback != null) {
                // Tells the WebView that fullscreen ended, then drops the callback so it is not
                // called again.
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.root.removeView(view)
            binding.layoutContainer.visibility = View.VISIBLE
            mView = null
        }
    }

    companion object {
        private const val LINK = "link"
        private const val TYPE = "type"
        private const val ID = "id"

        const val JS_FETCH = "window.localStorage.getItem('Authorization')"
        val JS_STORAGE = "window.localStorage.setItem('Authorization','');"

        /**
         * Packs link, id and type as extras; onCreate reads link and id back with an empty string
         * and -1 as defaults.
         */
        fun start(ctx: Context, link: String, id: Int, type: Int) {
            val intent = Intent(ctx, NewsBrowserActivity::class.java)
            intent.putExtra(LINK, link)
            intent.putExtra(ID, id)
            intent.putExtra(TYPE, type)
            ctx.startActivity(intent)
        }
    }
}
