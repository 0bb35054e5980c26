/*
 * Shows paged NewsFlowBean items in three row layouts chosen by each item's type, and reports the
 * tapped item through the constructor callback. getItemViewType reads the type from the current
 * snapshot. onCreateViewHolder picks a binding and holder class for that type, and
 * onBindViewHolder casts the holder back using the same mapping. The two when blocks must
 * therefore stay in step, or the cast fails.
 */
package com.belberix.shield.police.adapter.news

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


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gives TopViewHolder and type 2 gives VideoVH. Type 3, type 0 or any other value
        // falls through to NormalVH.
        return when (viewType) {
            NEWS_TOP -> {
                val binding = ItemTopNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopViewHolder(binding, callback)
            }
            NEWS_VIDEO -> {
                val binding =
                    ItemVideoNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoVH(binding, callback)
            }
            else -> {
                val binding =
                    ItemNormalNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NormalVH(binding, callback)
            }
        }

    }


    companion object {

        /**
         * A row is the same news when its id is, and is rebound only when a shown field changed.
         */
        private val NEWS_COMPARATOR = object : DiffUtil.ItemCallback<NewsFlowBean>() {
            override fun areItemsTheSame(oldItem: NewsFlowBean, newItem: NewsFlowBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: NewsFlowBean, newItem: NewsFlowBean): Boolean =
                oldItem == newItem
        }
        const val NEWS_TOP = 1
        const val NEWS_VIDEO = 2
        const val NEWS_NORMAL = 3
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PagingDataAdapter's getItem returns null for a placeholder that is not loaded yet. In
        // that case bind is skipped and the row keeps whatever it showed before.
        getItem(position)?.let {
            when (getItemViewType(position)) {
                NEWS_TOP -> {
                    (holder as TopViewHolder).bind(it)
                }
                NEWS_VIDEO -> {
                    (holder as VideoVH).bind(it)
                }
                else -> {
                    (holder as NormalVH).bind(it)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // snapshot() returns the items currently presented, with null for placeholders. A null
        // item gives 0, which both when blocks send to NormalVH. For example, an item of type 2
        // maps to VideoVH, while a placeholder is created as a normal row.
        val item = snapshot()[position]
        return item?.type ?: 0
    }

    class TopViewHolder(val binding: ItemTopNewsBinding, val callback: (NewsFlowBean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Top rows show the title, the date and the formatted view count, and load no image.
         */
        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title
            binding.date.text = item.date
            binding.count.text = item.viewCount.getCountStringWithW()
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

    class VideoVH(val binding: ItemVideoNewsBinding, val callback: (NewsFlowBean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Video rows bind only the title and the image loaded from item.snapshot. Date and view
         * count are not shown.
         */
        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title

            GlideHelper.loadImageRoundedCenter(binding.root.context, item.snapshot, binding.snapshot)
            binding.root.setOnClickListener {
                callback(item)
            }

        }
    }

    class NormalVH(val binding: ItemNormalNewsBinding, val callback: (NewsFlowBean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Normal rows bind the title, date, image and view count. They also serve every item whose
         * type is neither 1 nor 2.
         */
        fun bind(item: NewsFlowBean) {
            binding.title.text = item.title
            binding.date.text = item.date

            GlideHelper.loadImageRounded(binding.root.context, item.snapshot, binding.snapshot)

            binding.viewCount.text = item.viewCount.getCountStringWithW()
            binding.root.setOnClickListener {
                callback(item)
            }
        }
    }

}
