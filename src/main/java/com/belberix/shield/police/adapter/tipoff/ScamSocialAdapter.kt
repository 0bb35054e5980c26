/*
 * Shows a list of Social entries in a RecyclerView, one row per entry with its account type and
 * account. onCreateViewHolder inflates a row, and onBindViewHolder passes the item at that
 * position to SocialViewHolder.bind.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.tipoff.Social
import com.belberix.shield.police.databinding.ItemScamSocialAccountBinding
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamSocialAdapter : ListAdapter<Social, ScamSocialAdapter.SocialViewHolder>(
    AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val viewBinding = ItemScamSocialAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SocialViewHolder(viewBinding)
    }

    class SocialViewHolder(val binding: ItemScamSocialAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets both fields on every bind, because reused holders would otherwise keep text from an
         * earlier item; "--" is the fallback given to replaceEmpty.
         */
        fun bind(data: Social) {
            binding.socialType.text = replaceEmpty(data.account_type, "--")
            binding.account.text = replaceEmpty(data.account, "--")
        }
    }
}
