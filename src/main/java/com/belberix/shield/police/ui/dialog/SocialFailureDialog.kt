/*
 * Builds the dialog's view once at construction. The binding is inflated from the dialog's own
 * inflater and becomes the content. The window background is made transparent, so only the layout
 * itself is drawn.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogSocialFailureBinding

/**
 * 服务端返回社交码已被绑定时弹出的提示，点关闭按钮关闭。
 */
class SocialFailureDialog(ctx: Context) : Dialog(ctx) {

    private val binding = DialogSocialFailureBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
