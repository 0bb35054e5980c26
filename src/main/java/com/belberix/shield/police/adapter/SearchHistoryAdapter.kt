/*
 * Lists saved search strings. Tapping a non-empty entry returns it to the calling screen as a
 * "phone" result extra and closes the screen. The list is replaced wholesale through submitList,
 * and the whole view is refreshed.
 */
package com.belberix.shield.police.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryAdapter.MViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until submitList is called.
     */
    private var data = listOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            ItemSearchHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(data[position])
    }

    fun submitList(data: List<String>) {
        this.data = data
        // The new list has no diff, so every row is rebound.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return data.size
    }

    class MViewHolder(private val binding: ItemSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.textview.text = item
            binding.root.setOnClickListener {
                // Empty entries are ignored, so no result is set and the screen stays open.
                if (!TextUtils.isEmpty(item)) {
                    val intent = Intent()
                    // The caller reads the chosen string from the "phone" extra. The cast below
                    // requires the row's context to be an Activity.
                    intent.putExtra("phone", item)
                    (binding.root.context as Activity).setResult(Activity.RESULT_OK, intent)
                    (binding.root.context as Activity).finish()
                }
            }
        }
    }
}
