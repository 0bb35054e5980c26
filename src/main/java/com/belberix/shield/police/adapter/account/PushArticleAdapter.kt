/*
 * Lists articles as selectable rows and tracks a single chosen article for the caller. A click on
 * a row reports that article to the adapter, which stores it in selected and rebinds every row,
 * clearing the old highlight and drawing the new one; selectedArticle exposes the choice.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.account.PushArticleData
import com.belberix.shield.police.databinding.ItemChosenArticelBinding

class PushArticleAdapter :
    ListAdapter<PushArticleData, PushArticleAdapter.MViewHolder>(AdapterHelper.createDefaultComparator()) {

    /**
     * Null until the first click. Clicking the already chosen article keeps it chosen, so a row
     * cannot be deselected from the list.
     */
    private var selected: PushArticleData? = null

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, selected) {
                selected = it
                // The position of the previously selected row is not kept, so only redrawing all
                // rows resets its background.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding = ItemChosenArticelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MViewHolder(binding)
    }

    val selectedArticle: PushArticleData?
        get() = selected

    class MViewHolder(private val binding: ItemChosenArticelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PushArticleData,
            selectedPos: PushArticleData?,
            callback: (PushArticleData) -> Unit
        ) {
            binding.root.setOnClickListener {
                callback.invoke(item)
            }
            // Matching is by id rather than by reference, so the highlight follows an item with
            // the same id even when a new list holds a different object for it.
            if (selectedPos != null && selectedPos.id == item.id) {
                binding.layoutBackground.setBackgroundResource(R.drawable.shape_bg_btn_rounded_blue_stroke_4dp)
            } else {
                binding.layoutBackground.setBackgroundResource(R.drawable.shape_stroke_grey_4dp)
            }
            binding.article.text = item.title
            binding.date.text = item.create_time
        }

    }
}
