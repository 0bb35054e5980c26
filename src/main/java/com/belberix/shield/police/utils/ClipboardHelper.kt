package com.belberix.shield.police.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.belberix.shield.police.App

/**
 * Copies plain text to the system clipboard.
 */
object ClipboardHelper {

    /**
     * 复制文本到剪切板
     */
    fun copyToClipboard(ctx: Context? = App.instance?.applicationContext, text: String) {
        // If ctx is null, including a default taken from a null App.instance, both calls are
        // skipped and nothing is copied, with no error.
        val clipboard: ClipboardManager? = ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
    }
}
