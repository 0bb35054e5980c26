/*
 * Shows ReportType choices as single-select rows, with one row marked checked by its index.
 * defaultChecked holds that index. Tapping a row stores its position there and redraws every row,
 * so bind checks and colours only the row whose position matches and unchecks the rest.
 * getCheckedDefraud returns the item at that index.
 */
package com.belberix.shield.police.adapter.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.ReportType
import com.belberix.shield.police.databinding.ItemDefraudBinding

class DefraudListAdapter : RecyclerView.Adapter<DefraudListAdapter.DefraudViewHolder>() {
    private var data: List<ReportType> = ArrayList()
    /**
     * Index into data of the checked row. It starts at 0, so the first item is selected until a
     * row is tapped, and it is not range-checked when set.
     */
    private var defaultChecked = 0

    fun setDefaultChecked(checkedIndex: Int) {
        defaultChecked = checkedIndex
    }

    fun setDataList(data: List<ReportType>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Reads data at the checked index, so it throws if the list is empty or the index is past its
     * end.
     */
    fun getCheckedDefraud(): ReportType {
        return data[defaultChecked]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefraudViewHolder {
        val binding = ItemDefraudBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefraudViewHolder(binding, this)
    }


    override fun onBindViewHolder(holder: DefraudViewHolder, position: Int) {
        holder.bind(data[position], position, defaultChecked)
    }

    override fun getItemCount(): Int = data.size


    class DefraudViewHolder(private val binding: ItemDefraudBinding, private val adapter: DefraudListAdapter) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportType, position: Int, defaultChecked: Int) {
            if (defaultChecked == position) {
                binding.textview.isChecked = true
                binding.textview.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_confirm_bg))
            } else {
                binding.textview.isChecked = false
                binding.textview.setBackgroundColor(binding.root.context.resources.getColor(R.color.color_text_light))
            }
            binding.textview.setOnClickListener {
                // position is the value captured at bind time. notifyDataSetChanged rebinds every
                // row, so each listener gets its current position again.
                adapter.setDefaultChecked(position)
                adapter.notifyDataSetChanged()
            }
            binding.textview.text = item.`val`
        }
    }
}
