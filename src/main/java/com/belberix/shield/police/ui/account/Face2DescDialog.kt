/*
 * Shows the inflated dialog layout on a transparent window, placed by setBottom, and dismisses it
 * when the close view is tapped.
 */
package com.belberix.shield.police.ui.account

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.databinding.DialogFace2DescBinding
import com.belberix.shield.police.ui.dialog.setBottom

class Face2DescDialog(ctx: Context) : Dialog(ctx) {

    private val binding = DialogFace2DescBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // Clears the default window background so only the layout's own drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setBottom()
        binding.close.setOnClickListener { dismiss() }
    }
}
