/*
 * Wires a search title bar: the clear, back and search buttons, the keyboard search action, and a
 * text watcher that shows or hides the clear button. The search button and the keyboard action
 * both trim the input, then either pass it to callback or show a not-empty toast, depending on
 * editCanEmpty. Each call adds another text watcher, while the click and editor listeners replace
 * earlier ones.
 */
package com.belberix.shield.police.ui.widget

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.WidgetSearchTitleBinding
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

fun WidgetSearchTitleBinding.init(editCanEmpty: Boolean = false, callback: (View, String) -> Unit) {

    // Clearing the text fires afterTextChanged, which then hides this button.
    clearText.setOnClickListener {
        edittext.text.clear()
    }

    // The binding's context must be an AppCompatActivity, or the cast throws.
    back.setOnClickListener {
        (back.context as AppCompatActivity).finish()
    }

    // Blank input such as "  " trims to empty, so it shows the toast unless editCanEmpty is true,
    // in which case callback gets "".
    search.setOnClickListener { view ->
        if (TextUtils.isEmpty(edittext.text.trim().toString()) && !editCanEmpty) {
            ToastSingleton.toast(root.context, R.string.toast_err_not_empty)
        } else {
            callback(view, edittext.text.trim().toString())
        }
    }

    edittext.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(edittext.text.trim().toString()) && !editCanEmpty) {
                ToastSingleton.toast(root.context, R.string.toast_err_not_empty)
                // Whitespace-only input is wiped, and focus is requested again 300 ms later on the
                // current thread's looper.
                edittext.text.clear()
                Handler().postDelayed({
                    edittext.requestFocus()
                }, 300)
            } else {
                callback(v, edittext.text.trim().toString())
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        false
    }

    edittext.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable leaves the clear button's visibility unchanged.
            if (s != null) {
                if (s.isNotEmpty()) {
                    clearText.visible()
                } else {
                    clearText.gone()
                }
            }
        }
    })
}
