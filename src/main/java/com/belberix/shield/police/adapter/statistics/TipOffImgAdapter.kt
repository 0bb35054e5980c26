/*
 * Shows tip-off images as rounded thumbnails and opens a photo browser when one is tapped.
 * onBindViewHolder passes each item together with the adapter's whole current list to the holder.
 * The holder loads the item's link through GlideHelper. On a tap it turns every link in that list
 * into a photo MediaInfo and starts PhotoBrowserActivity at the tapped row's position.
 */
package com.belberix.shield.police.adapter.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffIMG
import com.belberix.shield.police.databinding.ItemSuspectPicBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity
import com.belberix.shield.police.utils.GlideHelper

class TipOffImgAdapter : ListAdapter<TipOffIMG, TipOffImgAdapter.TipOffViewHolder>(COMPARATOR) {

    companion object {
        // Every item is treated as new, so the list is always fully rebound
        private val COMPARATOR = object : DiffUtil.ItemCallback<TipOffIMG>() {
            override fun areItemsTheSame(oldItem: TipOffIMG, newItem: TipOffIMG) = false

            override fun areContentsTheSame(oldItem: TipOffIMG, newItem: TipOffIMG) = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipOffViewHolder {
        return TipOffViewHolder(
            ItemSuspectPicBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: TipOffViewHolder, position: Int) {
        // The whole list is passed, not just the item, so that a tap can open the browser over
        // every image rather than only this one.
        holder.bind(getItem(position), currentList)
    }

    class TipOffViewHolder(val binding: ItemSuspectPicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TipOffIMG, list: MutableList<TipOffIMG>) {
            GlideHelper.loadImageRounded(binding.root.context, item.link, binding.pic)
            binding.root.setOnClickListener {
                val mediaList = arrayListOf<MediaInfo>()
                // For an empty list mediaList stays empty, but the browser is still started.
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        mediaList.add(MediaInfo(it.link, MediaType.PHOTO))
                    }
                }
                // layoutPosition is read when the tap happens, and mediaList keeps the list's
                // order, so tapping the third thumbnail opens the browser at index 2 of the same
                // links.
                PhotoBrowserActivity.startActivity(binding.root.context, layoutPosition, mediaList)
            }
        }
    }
}
