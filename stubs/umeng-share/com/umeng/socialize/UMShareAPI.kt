// Stand-in for UMeng share (not served): the share service's entry for activity results. Shares here report
// at once, so no result is ever pending.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // nothing waits for a result
    }

    companion object {
        private val instance = UMShareAPI()

        // the served common library (UMConfigure.init) takes a share module that declares this field as one
        // of the versions it supports, and toasts a version warning otherwise
        @JvmField
        val isZyb = true

        fun get(context: Context): UMShareAPI = instance
    }
}
