/*
 * Shows suspect apps, one row per app with its name, its download link and an optional QR-code
 * image that opens in PhotoBrowserActivity. Rows come from a list submitted to ListAdapter and are
 * filled in bind, where a null name or link becomes empty text.
 */
package com.belberix.shield.police.adapter.assistant

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.data.remote.entity.SuspectAppInfo
import com.belberix.shield.police.databinding.ItemAppBinding
import com.belberix.shield.police.ui.PhotoBrowserActivity

class SuspectAppAdapter : ListAdapter<SuspectAppInfo, SuspectAppAdapter.MViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MViewHolder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SuspectAppInfo) {
            binding.appName.setContent(item.app_name ?: "")
            binding.appDownload.setContent(item.dowload_link ?: "")
            // TextUtils.isEmpty treats both null and "" as absent. A present link gives "1张" with
            // the check control visible, and an absent one gives "暂无" with the control hidden.
            binding.victimDownloadCode.setContent(if (!TextUtils.isEmpty(item.qrcode_link)) "1张" else "暂无")

            binding.victimDownloadCode.onCheckVisible(!TextUtils.isEmpty(item.qrcode_link))
            binding.victimDownloadCode.onCheckClick {
                // The click repeats the emptiness test, so the browser opens only when a link
                // exists, and it receives a one-photo list along with 0.
                if (!TextUtils.isEmpty(item.qrcode_link)) {
                    val list = mutableListOf<MediaInfo>().apply {
                        add(MediaInfo(item.qrcode_link ?: "", MediaType.PHOTO))
                    }

                    PhotoBrowserActivity.startActivity(
                        binding.root.context,
                        0,
                        ArrayList(list)
                    )
                }
            }
        }
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SuspectAppInfo>() {
            // Both checks return false, so every submitted list replaces all rows and rebinds
            // them.
            override fun areItemsTheSame(oldItem: SuspectAppInfo, newItem: SuspectAppInfo): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: SuspectAppInfo, newItem: SuspectAppInfo): Boolean {
                return false
            }
        }
    }
}
