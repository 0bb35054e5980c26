/*
 * Lists plain website strings, one row each, with a numbered title above every entry.
 * onBindViewHolder passes the position into bind along with the string, so the label comes from
 * the row's place in the list and not from the data.
 */
package com.belberix.shield.police.adapter.tipoff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.databinding.ItemScamWebsiteBinding
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamWebsiteAdapter : ListAdapter<String, ScamWebsiteAdapter.WebsiteViewHolder>(
    AdapterHelper.createDefaultComparator()) {
    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder {
        val viewBinding = ItemScamWebsiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WebsiteViewHolder(viewBinding)
    }

    class WebsiteViewHolder(val binding: ItemScamWebsiteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(str: String, position: Int) {
            // The number is one-based: position 0 shows 网站1, and position 4 shows 网站5.
            binding.title.text = "网站${position + 1}"
            binding.website.text = replaceEmpty(str, "--")
        }
    }
}
