/*
 * Fills the about screen once in onCreate. The view binding is inflated and set as content, then
 * initView sets the toolbar title, launcher icon, app name and version name and wires three rows
 * to other screens. Both policy rows open PolicyBrowserActivity with a title string resource and
 * an HttpConfig link, and the feedback row opens FeedbackActivity.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belberix.shield.police.R
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.databinding.ActivityAboutUsBinding
import com.belberix.shield.police.ui.forewarn.FeedbackActivity
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.utils.PackageHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们：应用图标、名称、版本号，用户服务协议、隐私权政策与意见反馈入口
 */
@AndroidEntryPoint(BaseActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    companion object {
        /**
         * Callers need only a Context, since no extras are passed.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, AboutUsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView reads binding, so it must run after the assignment above.
        initView()
    }

    private fun initView() {
        binding.toolbar.init("关于我们")
        binding.icon.setImageResource(R.mipmap.ic_launcher)
        binding.appName.setText(R.string.app_name)
        binding.version.setDesc(PackageHelper.getVersionName(this))
        binding.licence.setOnClickListener {
            PolicyBrowserActivity.start(
                this,
                getString(R.string.about_us_license),
                HttpConfig.USER_POLICY
            )
        }
        binding.privacyPolicy.setOnClickListener {
            PolicyBrowserActivity.start(
                this,
                getString(R.string.about_us_privacy_policy),
                HttpConfig.PRIVATE_LINK
            )
        }
        binding.feedback.setOnClickListener {
            FeedbackActivity.start(this)
        }
    }
}
