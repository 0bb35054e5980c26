/*
 * Lists a suspect's social accounts, with each row reusing the phone item layout: the account type
 * is the title and the account is the content. Rows come from a list submitted to ListAdapter, and
 * the comparator below decides how a new list is diffed against the old one.
 */
package com.belberix.shield.police.adapter.assistant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.data.remote.entity.SuspectSocialInfo
import com.belberix.shield.police.databinding.ItemSuspectPhoneBinding

class SocialAccountAdapter :
    ListAdapter<SuspectSocialInfo, SocialAccountAdapter.MViewHolder>(COMPARATOR) {
    class MViewHolder(val binding: ItemSuspectPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: SuspectSocialInfo) {
            // A null account or account type is shown as empty text rather than left unset.
            binding.phone.setContent(item.account ?: "")
            binding.phone.setTitle(item.account_type ?: "")
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemSuspectPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SuspectSocialInfo>() {
            // Both checks return false, so DiffUtil finds no matching item between lists and
            // treats each submitted list as removals plus insertions, which rebinds every row.
            override fun areItemsTheSame(oldItem: SuspectSocialInfo, newItem: SuspectSocialInfo): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: SuspectSocialInfo, newItem: SuspectSocialInfo): Boolean {
                return false
            }
        }
    }
}
