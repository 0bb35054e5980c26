/*
 * Lists reported apps, showing each app's name, its download link text and either its QR code
 * image or an empty placeholder. Both text fields go through replaceEmpty with "--" as the
 * fallback. The QR branch in bind toggles the image and placeholder views so that exactly one of
 * them is visible per row.
 */
package com.belberix.shield.police.adapter.tipoff

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.tipoff.TipOffApp
import com.belberix.shield.police.databinding.ItemScamAppBinding
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.utils.view.replaceEmpty

class ScamAppAdapter :
    ListAdapter<TipOffApp, ScamAppAdapter.ScamAppViewHolder>(AdapterHelper.createDefaultComparator()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScamAppViewHolder {
        return ScamAppViewHolder(
            ItemScamAppBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ScamAppViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ScamAppViewHolder(val binding: ItemScamAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TipOffApp) {
            // The misspelled field dowload_link is used as it stands in TipOffApp.
            val appName = replaceEmpty(data.app_name, "--")
            val downloadAddress = replaceEmpty(data.dowload_link, "--")

            binding.appContent.text = appName
            binding.downloadAddress.text = downloadAddress
            // Both branches set the visibility of both views because holders are recycled. Without
            // the else branch, a row reused from one that had a QR code would keep showing it for
            // an app that has none.
            if (!TextUtils.isEmpty(data.qrcode_link)) {
                GlideHelper.loadImageRounded(
                    binding.root.context,
                    data.qrcode_link,
                    binding.qrcode,
                    10
                )
                // The image is shown and the placeholder hidden only after the load has been
                // requested.
                binding.qrcode.visible()
                binding.emptyView.gone()
            } else {
                binding.emptyView.visible()
                binding.qrcode.gone()
            }
        }
    }
}
