// Stand-in for VerificationCodeView (not served): a code input, one field taking up to six digits, spaced out;
// getInputContent() returns what was typed.
package com.tuo.customview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

class VerificationCodeView(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {

    private val input = EditText(ctx).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
        gravity = Gravity.CENTER
        letterSpacing = 0.8f
        isSingleLine = true
    }

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun getInputContent(): String = input.text.toString()
}
