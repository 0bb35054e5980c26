/*
 * Lists secret entries by title, and tapping one opens the defraud detail screen for that entry's
 * id. As a ListAdapter it receives lists through submitList, and COMPARATOR decides how rows of an
 * old list and a new list are matched.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.SecretDetail
import com.belberix.shield.police.databinding.ItemSecretBinding
import com.belberix.shield.police.ui.DefraudDetailActivity

class SecretAdapter : ListAdapter<SecretDetail, SecretAdapter.SecretViewHolder>(COMPARATOR) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecretViewHolder {
        return SecretViewHolder(ItemSecretBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SecretViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class SecretViewHolder(
        private val binding: ItemSecretBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SecretDetail) {
            binding.content.text = item.title
            binding.root.setOnClickListener {
                DefraudDetailActivity.start(
                    binding.root.context,
                    item.id
                )
            }
        }
    }

    companion object {
        /**
         * Both checks return false, so no old row is ever matched to a new one and every submitted
         * list is treated as all new items.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<SecretDetail>() {
            override fun areContentsTheSame(oldItem: SecretDetail, newItem: SecretDetail): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItem: SecretDetail, newItem: SecretDetail): Boolean {
                return false
            }
        }
    }
}
