/*
 * Lists a suspect's phone numbers as plain strings, with each row titled by its place in the list.
 * ListAdapter passes both the string and its adapter position to bind, so the title depends on
 * where the row sits, not on the string.
 */
package com.belberix.shield.police.adapter.assistant

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.databinding.ItemSuspectPhoneBinding

class SuspectPhoneAdapter : ListAdapter<String, SuspectPhoneAdapter.MViewHolder>(COMPARATOR) {
    class MViewHolder(val binding: ItemSuspectPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: String, position: Int) {
            binding.phone.setContent(item)
            // Titles count from one, so position 0 reads "电话号码1：" and position 2 reads "电话号码3：".
            binding.phone.setTitle("电话号码${position + 1}：")
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemSuspectPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            // This always returns false, so after submitList every row is removed and reinserted,
            // and each title is rebuilt from its new position.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }
        }
    }
}
