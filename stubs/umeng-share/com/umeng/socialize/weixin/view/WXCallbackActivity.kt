// Stand-in for UMeng share (not served): the activity WeChat calls back after a share. The share service is not
// rebuilt, so it has nothing to hand on and closes.
package com.umeng.socialize.weixin.view

import android.app.Activity
import android.os.Bundle

open class WXCallbackActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
