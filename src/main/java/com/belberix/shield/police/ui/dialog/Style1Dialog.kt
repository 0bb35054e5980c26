/*
 * Builds a one-button dialog with a title, HTML-formatted content and a labelled button. The
 * constructor is private, so callers fill the nested Builder and call build(). Pressing the button
 * runs the optional callback with the dialog, then dismisses it.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.belberix.shield.police.databinding.DialogCustomStyle1Binding

class Style1Dialog private constructor(ctx: Context, title: String, content: String, btnText: String, btnClick: ((Style1Dialog) -> Unit)?): Dialog(ctx){

    private val binding = DialogCustomStyle1Binding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.title.text = title
        // Compact-mode HTML parsing makes tags in the string render as styling instead of
        // appearing as literal text.
        binding.content.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        binding.btn.text = btnText
        binding.btn.setOnClickListener {
            btnClick?.invoke(this)
            dismiss()
        }
    }

    class Builder(var mCtx: Context){

        var title: String = ""
        var content: String = ""
        var btnText: String = ""
        /**
         * Unset fields stay empty strings or null, so a bare build() gives a blank title, content
         * and button label, and the click only dismisses.
         */
        var btnClick: ((Style1Dialog) -> Unit)? = null

        fun setTitle(title: String): Builder{
            this.title = title
            return this
        }

        fun setContent(content: String): Builder{
            this.content = content
            return this
        }

        fun setOnBtnClickListener(btnText: String, btnClick: ((Style1Dialog) -> Unit)?): Builder{
            this.btnClick = btnClick
            this.btnText = btnText
            return this
        }

        fun build(): Style1Dialog{
            return Style1Dialog(mCtx, title, content, btnText, btnClick)
        }

    }

}
