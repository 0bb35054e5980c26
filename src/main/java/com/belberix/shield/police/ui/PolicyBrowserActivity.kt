/*
 * Opens a link in a WebView under an optional title bar and shows a progress bar while each page
 * loads. start puts the title, link and show flag into the Intent, and onCreate reads them and
 * passes them to initView. initView configures the WebView, loads the link and installs the client
 * that toggles the progress bar. On destroy the WebView cache and history are cleared, and the
 * Back key steps through WebView history before leaving the screen.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import com.belberix.shield.police.databinding.ActivityWebBrowserBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PolicyBrowserActivity : Hilt_PolicyBrowserActivity() {
    private lateinit var binding: ActivityWebBrowserBinding

    companion object {
        private const val TITLE = "title"
        private const val LINK = "link"
        private const val SHOW_TITLE = "show_title"

        /**
         * showTitle defaults to true, so a caller that leaves it out must pass a usable title.
         */
        fun start(ctx: Context, title: String, link: String, showTitle: Boolean = true) {
            val i = Intent(ctx, PolicyBrowserActivity::class.java)
            i.putExtra(TITLE, title)
            i.putExtra(LINK, link)
            i.putExtra(SHOW_TITLE, showTitle)
            ctx.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(intent.getStringExtra(TITLE), intent.getStringExtra(LINK), intent.getBooleanExtra(SHOW_TITLE, true))
    }

    private fun initView(title: String?, link: String?, showTitle: Boolean) {
        // When the title bar is shown, the title extra must be present, because a null title makes
        // the assertion throw.
        if (showTitle) {
            binding.titleBar.init(title!!)
        } else {
            binding.titleBar.root.gone()
        }
        // With no link, nothing is loaded and none of the WebView settings or the client below are
        // applied.
        link?.apply {
            binding.webView.loadUrl(this)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            // The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and kept under the
            // app's own cache directory.
            binding.webView.settings.setAppCacheMaxSize(8 * 1024 * 1024)
            val appCachePath = applicationContext.cacheDir.absolutePath
            binding.webView.settings.setAppCachePath(appCachePath)
            binding.webView.settings.allowFileAccess = true
            binding.webView.settings.setAppCacheEnabled(true)
            // Exposes this activity to page scripts under the name "android", so scripts on loaded
            // pages can call its JavaScript-annotated methods through that name.
            binding.webView.addJavascriptInterface(this@PolicyBrowserActivity, "android")

            // onPageStarted and onPageFinished fire for each navigation, so the progress bar
            // reappears for every link followed inside the WebView.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visible()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.gone()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the disk cache files as well as the in-memory cache.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView's own history, and only when there is no earlier
        // page does the key go to the default handling that leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
