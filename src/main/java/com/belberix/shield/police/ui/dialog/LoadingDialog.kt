/*
 * Blocking progress dialog that neither back nor a tap outside can close, so the code that shows
 * it must call dismiss when the work ends.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogLoadingBinding

class LoadingDialog(ctx: Context) : Dialog(ctx) {
    private val binding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
