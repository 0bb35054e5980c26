/*
 * Feeds a paged stream of news items into a list that mixes three row layouts. Each item's type
 * field picks the layout: getItemViewType reads it, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts to that holder and binds it, so all three must agree on the
 * same mapping. Every holder sends taps on its row to the adapter's callback with the bound item.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.NewsFlowBean
import com.belberix.shield.police.databinding.ItemNormalNewsBinding
import com.belberix.shield.police.databinding.ItemTopNewsBinding
import com.belberix.shield.police.databinding.ItemVideoNewsBinding
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.getCountStringWithW

class NewsAdapter(private val callback: (NewsFlowBean) -> Unit) :
    PagingDataAdapter<NewsFlowBean, RecyclerView.ViewHolder>(NEWS_COMPARATOR) {
    companion object {
        const val NEWS_TOP = 0x01
        const val NEWS_VIDEO = 0x02
        const val NEWS_NORMAL = 0x03  // News With one Snapshot
        /**
         * Rows count as the same item when their ids match. They count as unchanged when the items
         * are equal by equals, which decides whether a row is rebound after a new page arrives.
         */
        private val NEWS_COMPARATOR = object : DiffUtil.ItemCallback<NewsFlowBean>() {
            override fun areItemsTheSame(oldItem: NewsFlowBean, newItem: NewsFlowBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: NewsFlowBean, newItem: NewsFlowBean): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NEWS_TOP -> {
                TopViewHolder(
                    ItemTopNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback
                )
            }
            NEWS_VIDEO -> {
                VideoVH(
                    ItemVideoNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    callback
                )
            }
            else -> {
                // Any view type other than top or video gets the normal layout, including the 0
                // used for unloaded items. For example, a type of 5 is drawn as a normal row.
                NormalVH(
                    ItemNormalNewsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), callback
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // snapshot() reads the loaded items without the load trigger that getItem carries, so
        // asking for the view type does not fetch pages.
        val bean = snapshot()[position]
        val type = bean?.type ?: 0

        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not yet loaded, and the holder is left as it is.
        val bean: NewsFlowBean = getItem(position) ?: return
        // The cast is sound only because the view type here is computed the same way as in
        // onCreateViewHolder.
        when (getItemViewType(position)) {
            NEWS_TOP -> {
                (holder as TopViewHolder).bind(bean)
            }
            NEWS_VIDEO -> {
                (holder as VideoVH).bind(bean)
            }
            else -> {
                (holder as NormalVH).bind(bean)
            }
        }
    }

    class TopViewHolder(val binding: ItemTopNewsBinding, val callback: (NewsFlowBean) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title
            binding.date.text = item.date
            binding.count.text = getCountStringWithW(item.viewCount)
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

    class VideoVH(val binding: ItemVideoNewsBinding, val callback: (NewsFlowBean) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title
            // Video rows load the snapshot with the centered rounded variant and show no date or
            // view count.
            GlideHelper.loadImageRoundedCenter(binding.root.context, item.snapshot, binding.snapshot)
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

    class NormalVH(val binding: ItemNormalNewsBinding, val callback: (NewsFlowBean) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title
            binding.date.text = item.date
            GlideHelper.loadImageRounded(binding.root.context, item.snapshot, binding.snapshot)
            binding.viewCount.text = getCountStringWithW(item.viewCount)

            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

}
