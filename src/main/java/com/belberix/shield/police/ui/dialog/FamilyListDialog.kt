/*
 * Bottom sheet that lists contacts. The guardian string goes to FamilyContactAdapter at
 * construction, and the rows arrive later through submit, after the sheet is built.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.internal.LinkedTreeMap
import com.belberix.shield.police.adapter.FamilyContactAdapter
import com.belberix.shield.police.databinding.DialogFamilyListBinding

class FamilyListDialog(ctx: Context, guardian: String?) : BottomSheetDialog(ctx) {

    private val binding = DialogFamilyListBinding.inflate(layoutInflater)
    private val adapter = FamilyContactAdapter(guardian)

    init {
        this.setContentView(binding.root)
        binding.cancel.setOnClickListener {
            this.dismiss()
        }
        // Confirm behaves exactly like cancel, and neither button reports back to a caller.
        binding.confirm.setOnClickListener {
            this.dismiss()
        }
        binding.recyclerview.adapter = adapter
    }

    /**
     * Each row is a Gson LinkedTreeMap of string keys to string values, passed unchanged to the
     * adapter.
     */
    fun submit(data: List<LinkedTreeMap<String, String>>) {
        adapter.submitList(data)
    }
}
