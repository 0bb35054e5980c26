/*
 * Lists media thumbnails as rounded tiles and marks videos with a play icon. Tapping any tile
 * opens the photo browser on the full list at that tile's position. submit swaps the list and
 * redraws every row.
 */
package com.belberix.shield.police.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.databinding.ItemRescueMediaBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity
import com.belberix.shield.police.utils.GlideHelper

class RescueMediaAdapter : RecyclerView.Adapter<RescueMediaAdapter.MHolderView>() {

    private var data: List<MediaInfo> = arrayListOf()

    class MHolderView(
        val binding: ItemRescueMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // data is the whole list, not just this item, so the browser can page through all the
        // media.
        fun bind(item: MediaInfo, data: ArrayList<MediaInfo>) {
            binding.root.setOnClickListener {
                // layoutPosition is read at tap time, e.g. tapping the third tile opens the
                // browser at index 2.
                PhotoBrowserActivity
                    .startActivity(
                        binding.root.context,
                        layoutPosition,
                        data
                    )
            }
            GlideHelper.loadImageRounded(
                binding.root.context, item.url, binding.imageView
            )
            when(item.mediaType) {
                MediaType.PHOTO -> binding.play.isVisible = false
                MediaType.VIDEO -> binding.play.isVisible = true
                else -> {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MHolderView {
        return MHolderView(ItemRescueMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MHolderView, position: Int) {
        // The cast needs the submitted list to be an ArrayList at runtime, as the default empty
        // list is.
        holder.bind(data[position], data as ArrayList<MediaInfo>)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(data: List<MediaInfo>) {
        this.data = data
        notifyDataSetChanged()
    }
}
