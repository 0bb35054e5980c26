/*
 * String helpers that turn HTML into styled text on every Android version and run rough URL checks
 * on plain strings.
 */
package com.belberix.shield.police.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import java.util.regex.Pattern

fun String.compatFromHtml(): Spanned {
    // API 24 and later take the flag form; older releases only have the one-argument fromHtml.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }

    return Html.fromHtml(this)
}

fun String.isHttpUrl(): Boolean {
    return Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)")
        .matcher(this.trim())
        .matches()
}

fun String.isShortLink(): Boolean {
    // Any string starting with "http" passes, and that already covers "https".
    return this.startsWith("http") || this.startsWith("https")
}
