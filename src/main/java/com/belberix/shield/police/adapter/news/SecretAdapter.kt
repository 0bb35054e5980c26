/*
 * Lists SecretDetail items as rows showing each title, and opens DefraudDetailActivity for the
 * tapped item's id. Items come from the list submitted to the ListAdapter. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the item to the holder's bind.
 */
package com.belberix.shield.police.adapter.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.SecretDetail
import com.belberix.shield.police.databinding.ItemSecretBinding
import com.belberix.shield.police.ui.news.DefraudDetailActivity

class SecretAdapter : ListAdapter<SecretDetail, SecretAdapter.SecretViewHolder>(
    COMPARATOR
) {
    class SecretViewHolder(private val binding: ItemSecretBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SecretDetail) {
            binding.content.text = item.title
            // The listener is reset on each bind, so a recycled row opens the detail for the item
            // it now shows, started from the row's own context.
            binding.root.setOnClickListener {
                DefraudDetailActivity.start(binding.root.context, item.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SecretViewHolder {
        // The row is inflated with parent but not attached, so RecyclerView adds the view while
        // the layout params still come from parent.
        val binding = ItemSecretBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecretViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SecretViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }


    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SecretDetail>() {
            override fun areItemsTheSame(
                oldItem: SecretDetail,
                newItem: SecretDetail
            ): Boolean =
                false

            override fun areContentsTheSame(
                oldItem: SecretDetail,
                newItem: SecretDetail
            ): Boolean =
                false
        }
    }
}
