/*
 * Groups a hint, an Android InputFilter array and an integer input type; data-class equality
 * compares the array by reference, not by contents.
 */
package com.belberix.shield.police.data.local

import android.text.InputFilter

data class ToolSearchSetting(
        val hint: String,
        val filters: Array<InputFilter>,
        val inputType: Int
)
