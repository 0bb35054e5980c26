/*
 * Displays reported SMS messages, one row per TipOffMsg, with its content and sending phone
 * number. Both fields pass through replaceEmpty with "--" as the fallback. Rows have no click
 * handling, and items are diffed with the shared default comparator from AdapterHelper.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffMsg
import com.belberix.shield.police.databinding.ItemScamSmsBinding
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamSmsAdapter :
    ListAdapter<TipOffMsg, ScamSmsAdapter.ScamMsgViewHolder>(AdapterHelper.createDefaultComparator()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScamMsgViewHolder {
        return ScamMsgViewHolder(
            ItemScamSmsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ScamMsgViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ScamMsgViewHolder(val binding: ItemScamSmsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TipOffMsg) {
            // Both fields are reassigned on every bind, so a recycled row never keeps the previous
            // message's text.
            val sms = replaceEmpty(item.content, "--")
            val phone = replaceEmpty(item.phone, "--")
            binding.smsContent.text = sms
            binding.smsPhone.text = phone
        }

    }
}
