/*
 * Shows a list of SecretLabelListData entries as rows that display each entry's name and report
 * the tapped entry through the callback given to the constructor. The ListAdapter holds the
 * submitted items. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder
 * passes the item and the shared callback to the holder's bind.
 */
package com.belberix.shield.police.adapter.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.remote.entity.SecretLabelListData
import com.belberix.shield.police.databinding.ItemDefraudLabelBinding

 class DefraudLabelAdapter(
    private val callback: (SecretLabelListData) -> Unit
) : ListAdapter<SecretLabelListData, DefraudLabelAdapter.DefraudLabelViewHolder>(
    COMPARATOR
) {
    class DefraudLabelViewHolder(private val binding: ItemDefraudLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled row drops the previous
         * item's listener and reports the item it now shows.
         */
        fun bind(data: SecretLabelListData, callback: (SecretLabelListData) -> Unit) {
            binding.name.text = data.name
            binding.root.setOnClickListener {
                callback(data)
            }
        }
    }

    override fun onBindViewHolder(holder: DefraudLabelViewHolder, position: Int) {
        // getItem reads the element at this position from the list last submitted to the adapter.
        getItem(position)?.let { holder.bind(it, callback) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefraudLabelViewHolder {
        // The row is inflated against parent but not attached, so RecyclerView adds the view
        // itself while the layout params still come from parent.
        val binding = ItemDefraudLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefraudLabelViewHolder(binding)
    }


    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SecretLabelListData>() {
            override fun areItemsTheSame(
                oldItem: SecretLabelListData,
                newItem: SecretLabelListData
            ): Boolean =
                false

            override fun areContentsTheSame(
                oldItem: SecretLabelListData,
                newItem: SecretLabelListData
            ): Boolean =
                false
        }
    }
}
