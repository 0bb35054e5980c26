/*
 * A plain dialog that lists SecretLabelListData items, pinned to the bottom of the screen by
 * setBottom with a transparent window background. The callback goes straight into
 * DefraudLabelAdapter, so the adapter reports each pick and the dialog itself handles only
 * closing.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Dialog
import android.content.Context

import com.belberix.shield.police.adapter.news.DefraudLabelAdapter
import com.belberix.shield.police.data.remote.entity.SecretLabelListData
import com.belberix.shield.police.databinding.DialogDefraudTitleBinding

class DefraudTitleDialog(ctx: Context,callback:(SecretLabelListData) -> Unit) : Dialog(ctx) {

    private val binding = DialogDefraudTitleBinding.inflate(layoutInflater)
    private var adapter = DefraudLabelAdapter(callback)
    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setBottom()
        binding.recyclerview.adapter = adapter
        binding.close.setOnClickListener {
            this.dismiss()
        }
    }
    fun setLabels(labels:List<SecretLabelListData>){
        adapter.submitList(labels)
    }
}
