/*
 * Lists reported phone numbers given as plain Strings. Tapping a number starts the intent built by
 * getCallPhoneIntent. The copy button puts the number on the clipboard and shows a confirmation
 * toast.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.databinding.ItemScamPhoneBinding
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent
import com.belberix.shield.police.utils.view.addUnderLine
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamPhoneAdapter :
    ListAdapter<String, ScamPhoneAdapter.ScamPhoneViewHolder>(AdapterHelper.createDefaultComparator()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScamPhoneViewHolder {
        return ScamPhoneViewHolder(
            ItemScamPhoneBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ScamPhoneViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ScamPhoneViewHolder(val binding: ItemScamPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(phone: String) {
            // Only the displayed text falls back to "--". Both click listeners capture the raw
            // phone, so an empty item still passes an empty string to the call intent and the
            // clipboard.
            binding.phone.text = replaceEmpty(phone, "--")
            binding.phone.setOnClickListener {
                binding.root.context.startActivity(getCallPhoneIntent(phone))
            }
            // The underline is applied on every bind, so recycled rows keep the link-like styling.
            binding.phone.addUnderLine()
            binding.copy.setOnClickListener {
                // The copy listener is replaced on every bind, so it always copies the number this
                // row currently shows.
                ClipboardHelper.copyToClipboard(binding.root.context, phone)
                ToastSingleton.toast(
                    binding.root.context,
                    R.string.forewarn_copy_phone_success
                )
            }
        }
    }
}
