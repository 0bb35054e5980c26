/*
 * Shows rounded thumbnails of a MediaInfo list and marks videos with a play icon. Each call to
 * submit replaces the whole list and redraws every row. Tapping a thumbnail opens
 * PhotoBrowserActivity with that item's position and the whole list.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.databinding.ItemRescueMediaBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity
import com.belberix.shield.police.utils.GlideHelper

class RescueMediaAdapter : RecyclerView.Adapter<RescueMediaAdapter.MHolderView>() {


    private var data: List<MediaInfo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolderView {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRescueMediaBinding.inflate(inflater, parent, false)
        return MHolderView(binding)
    }

    override fun onBindViewHolder(holder: MHolderView, position: Int) {
        val item = data[position]
        // Every list given to submit must be an ArrayList, because of this cast. The default empty
        // list is one, but any other List type throws ClassCastException here.
        val listData = data as ArrayList<MediaInfo>
        holder.bind(item, listData)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun submit(data: List<MediaInfo>) {
        this.data = data
        notifyDataSetChanged()
    }

    class MHolderView(val binding: ItemRescueMediaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaInfo, data: ArrayList<MediaInfo>) {
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, so it gives the holder's current position
                // rather than the one it had when bound.
                PhotoBrowserActivity.startActivity(binding.root.context, layoutPosition, data)
            }
            GlideHelper.loadImageRoundedCenter(
                binding.root.context,
                item.url,
                binding.imageView,
                20
            )
            binding.play.visibility = if (item.mediaType == MediaType.VIDEO) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
