/*
 * Displays a list of image strings as rounded thumbnails and opens a photo browser when one is
 * tapped. Each bind loads its string through GlideHelper into the row's image. It also installs a
 * click listener that wraps the adapter's whole current list as photo MediaInfo entries. The
 * browser therefore receives every picture, starting at the tapped row's position.
 */
package com.belberix.shield.police.adapter.assistant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.databinding.ItemSuspectPicBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity
import com.belberix.shield.police.utils.GlideHelper

class SuspectPicAdapter : ListAdapter<String, SuspectPicAdapter.MViewHolder>(COMPARATOR) {
    companion object {
        /**
         * Both callbacks return false, so DiffUtil treats every old and new string as different,
         * and each submitted list replaces all rows instead of keeping matching ones.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemSuspectPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class MViewHolder(val binding: ItemSuspectPicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, list: List<String>) {
            binding.run {
                GlideHelper.loadImageRounded(root.context, item, pic)
                root.setOnClickListener {
                    // The photo list is rebuilt on each tap from the list captured at bind time,
                    // keeping the same order as currentList.
                    val arrayList: ArrayList<MediaInfo> = arrayListOf()
                    if (list.isNotEmpty()) {
                        list.forEach { arrayList.add(MediaInfo(it, MediaType.PHOTO)) }
                    }
                    // layoutPosition is read when the tap happens, so it indexes the matching
                    // entry in arrayList, e.g. tapping the third thumbnail opens the browser at
                    // index 2.
                    PhotoBrowserActivity.startActivity(
                        root.context,
                        layoutPosition,
                        arrayList
                    )
                }
            }
        }
    }
}
