/*
 * Lists the three target pages: main, guide and sign-in.
 */
package com.belberix.shield.police.data.local

enum class TargetPage {
    MAIN, GUIDE, SIGN_IN
}
