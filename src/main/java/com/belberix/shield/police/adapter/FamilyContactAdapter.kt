/*
 * Shows family contacts, each a Gson string map, as rows with a phone number and a unit text. The
 * copy button puts the number on the clipboard and shows a toast, and tapping the number starts
 * the call intent built by getCallPhoneIntent. The constructor's guardian string is passed through
 * onBindViewHolder into each bind, and ListAdapter diffs rows with ACCOUNT_COMPARATOR.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ItemContactFamilyBinding
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent

class FamilyContactAdapter(private val guardian: String?) :
    ListAdapter<LinkedTreeMap<String, String>, FamilyContactAdapter.FamilyContactViewHolder>(
        ACCOUNT_COMPARATOR
    ) {

    override fun onBindViewHolder(holder: FamilyContactViewHolder, position: Int) {
        holder.bind(getItem(position), guardian)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FamilyContactViewHolder(
        ItemContactFamilyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class FamilyContactViewHolder constructor(private val binding: ItemContactFamilyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(familyInfo: LinkedTreeMap<String, String>, guardian: String?) {
            // A missing "phone" or "unit_str" key gives null, which then goes straight into the
            // text views.
            val phoneNumber = familyInfo["phone"]
            val orgName = familyInfo["unit_str"]
            binding.familyPhone.text = phoneNumber
            binding.familyGuardianOrg.text = orgName
            // Both listeners are set again on every bind, so a recycled holder acts on the number
            // of the row it now shows.
            binding.copy.setOnClickListener {
                // A row with no phone copies nothing and shows no toast.
                if (!phoneNumber.isNullOrEmpty()) {
                    ClipboardHelper.copyToClipboard(binding.root.context, phoneNumber)
                    ToastSingleton.toast(binding.root.context, R.string.forewarn_copy_phone_success)
                }
            }
            binding.familyPhone.setOnClickListener {
                // Only a null phone skips the call; an empty string still builds the call intent,
                // while the copy button also skips empty values.
                phoneNumber?.let {
                    binding.root.context.startActivity(getCallPhoneIntent(it))
                }
            }
        }
    }

    companion object {
        private val ACCOUNT_COMPARATOR = object : DiffUtil.ItemCallback<LinkedTreeMap<String, String>>() {
            // Rows are the same item when their phone values are equal; Kotlin's nullable equals
            // also treats two rows without a phone as the same item.
            override fun areItemsTheSame(
                oldItem: LinkedTreeMap<String, String>,
                newItem: LinkedTreeMap<String, String>
            ) =
                oldItem.get("phone").equals(newItem.get("phone"))

            // All entries of the map are compared, so a change to unit_str or phone rebinds the row.
            override fun areContentsTheSame(
                oldItem: LinkedTreeMap<String, String>,
                newItem: LinkedTreeMap<String, String>
            ) =
                oldItem == newItem
        }
    }
}
