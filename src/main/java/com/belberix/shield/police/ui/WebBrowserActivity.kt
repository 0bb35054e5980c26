/*
 * Hosts a WebView for a link passed in the launch Intent and shares the app token only with pages
 * whose scheme, host and port match that first link. start packs the title, link and title-bar
 * flag into an Intent, and onCreate reads them back and passes them to initView. initView records
 * the trusted origin, configures the WebView, exposes this activity to page scripts as "android"
 * and installs a client. On each finished page the client writes the token into localStorage when
 * the origin matches, and getAndroidToken applies the same check when a script asks. The back key
 * walks WebView history before leaving.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belberix.shield.police.App
import com.belberix.shield.police.databinding.ActivityWebBrowserBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WebBrowserActivity : Hilt_WebBrowserActivity() {

    private lateinit var binding: ActivityWebBrowserBinding

    /**
     * Origin of the launch link, set once in initView; it stays null when no link was passed, so
     * isTrusted is then always false.
     */
    private var trustedOrigin: String? = null

    /**
     * Written by the client on the main thread and read in getAndroidToken, which WebView calls
     * from its own JavaScript thread, so it is volatile.
     */
    @Volatile
    private var currentUrl: String? = null

    companion object {
        const val JS_FETCH = "window.localStorage.getItem('Authorization')"
        /**
         * A getter, so each use rebuilds the script with the value App.token holds at that moment.
         */
        val JS_STORAGE get() = "window.localStorage.setItem('Authorization','${App.token}');"

        private const val TITLE = "title"
        private const val LINK = "link"
        private const val SHOW_TITLE = "show_title"

        fun start(ctx: Context, title: String, link: String, showTitle: Boolean = true) {
            val intent = Intent(ctx, WebBrowserActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(LINK, link)
            intent.putExtra(SHOW_TITLE, showTitle)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(
            title = intent.getStringExtra(TITLE),
            link = intent.getStringExtra(LINK),
            showTitle = intent.getBooleanExtra(SHOW_TITLE,true)
        )
    }

    private fun initView(title:String?, link: String?,showTitle: Boolean) {
        if (showTitle){
            // A missing title extra throws here when showTitle is true.
            binding.titleBar.init(title!!)
        }else{
            binding.titleBar.root.gone()
        }
        link?.let {
            trustedOrigin = originOf(link)
            currentUrl = link
            val webSettings = binding.webView.settings // 获取WebView的设置对象
            binding.webView.loadUrl(link)
            webSettings.javaScriptEnabled = true // 启用JavaScript，注意：除非你完全信任你加载的网页，否则应该小心使用，避免安全问题
            webSettings.domStorageEnabled = true // 启用DOM存储
            webSettings.setAppCacheMaxSize(1024 * 1024 * 8) // 设置应用缓存的最大值，单位是字节
            val appCachePath = applicationContext.cacheDir.absolutePath // 获取应用缓存的路径
            webSettings.setAppCachePath(appCachePath) // 设置应用缓存的路径
            // For example, a file scheme link turns file access on, while an https link leaves it
            // off.
            webSettings.allowFileAccess = Uri.parse(link).scheme == "file" // 仅在加载本地文件时启用文件访问
            webSettings.setAppCacheEnabled(true) // 启用应用缓存

            // 将当前上下文添加到WebView的JavaScript接口中，这样JavaScript代码就可以调用Android应用的方法
            binding.webView.addJavascriptInterface(this, "android")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Keeps the page being loaded, which getAndroidToken checks before handing out
                    // the token.
                    currentUrl = url
                    binding.progressBar.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.gone()
                    // Pages reached on another origin after navigation still load, but get no
                    // token written.
                    if (isTrusted(url)) {
                        writeTokenToLocalStorage()
                    }
                }
            }
        }
    }

    private fun originOf(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        // Uri reports port -1 when none is written, so the same host with and without an explicit
        // default port gives different strings and does not match.
        return "${uri.scheme}://${uri.host}:${uri.port}"
    }

    private fun isTrusted(url: String?): Boolean =
        trustedOrigin != null && originOf(url) == trustedOrigin

    private fun writeTokenToLocalStorage() {
        binding.webView.evaluateJavascript(JS_STORAGE, null)
    }

    @JavascriptInterface
    fun getAndroidToken(): String {
        // Gives page scripts an empty string when there is no token or the current page is off the
        // trusted origin.
        return if (TextUtils.isEmpty(App.token) || !isTrusted(currentUrl)) {
            ""
        } else {
            App.token
        }
    }

    @JavascriptInterface
    fun closeQueryWindow() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the previous page while history exists; otherwise the default handling
            // closes the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
