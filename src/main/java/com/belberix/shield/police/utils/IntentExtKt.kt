/*
 * Builds intents that open the dialer with a number filled in, or view a URL.
 */
package com.belberix.shield.police.utils

import android.content.Intent
import android.net.Uri

fun getCallPhoneIntent(tel: String): Intent {
    // ACTION_DIAL only fills in the dialer; the user still places the call.
    return Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
}

fun getOpenBrowserIntent(url: String): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
