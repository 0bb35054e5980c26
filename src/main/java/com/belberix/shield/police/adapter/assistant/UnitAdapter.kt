/*
 * Lists units by name with single selection. checkedIndex holds the selected position, and every
 * bind compares it with the row's position to show the check mark and choose the text color. A tap
 * stores the new index, passes that UnitData to the constructor callback and rebinds all rows.
 */
package com.belberix.shield.police.adapter.assistant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.UnitData
import com.belberix.shield.police.databinding.ItemUnitBinding

class UnitAdapter(private val callback: (UnitData) -> Unit) :
    ListAdapter<UnitData, UnitAdapter.MViewHolder>(AdapterHelper.createDefaultComparator()) {
    /**
     * Starts at 0, so the first unit shows as selected before any tap; setting it from outside
     * does not redraw rows by itself.
     */
    var checkedIndex = 0

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        // Example: with checkedIndex 0, tapping row 2 sets checkedIndex to 2, sends item 2 to
        // callback, and the full rebind moves the check mark from row 0 to row 2.
        holder.bind(item, checkedIndex, position) {
            checkedIndex = it
            callback(getItem(it))
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            ItemUnitBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MViewHolder(private val binding: ItemUnitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UnitData, index: Int, position: Int, callback: (Int) -> Unit) {
            binding.run {
                name.text = data.name
                checked.visibility = if (index == position) View.VISIBLE else View.GONE
                name.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (index == position) R.color.color_main_account else R.color.color_text_dark
                    )
                )
                // The listener captures the position given at bind time, which stays current
                // because every selection change rebinds all rows.
                root.setOnClickListener {
                    callback(position)
                }
            }
        }
    }
}
