/*
 * Shows rescue-log tiles in a RecyclerView: two pick tiles that open the photo or video picker,
 * and thumbnail tiles for chosen media, each with a delete button. onBindViewHolder binds a holder
 * to its entity and then hands it the adapter's listener, which the delete tap reads only when it
 * happens. Pick tiles read the view model's current selection at tap time, so the picker opens
 * with it. submit replaces the whole list and redraws every row.
 */
package com.belberix.shield.police.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ItemRescueLogBinding
import com.belberix.shield.police.ui.widget.mediapiker.MediaPicker
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.RescueLogViewModel

class RescueAdapter(private val viewModel: RescueLogViewModel) :
    RecyclerView.Adapter<RescueAdapter.MViewHolder>() {

    /**
     * Handed to each holder on every bind; until setRescueAdapterListener is called it is null,
     * and delete taps do nothing.
     */
    private var rescueAdapterListener: RescueAdapterListener? = null

    class MViewHolder(
        private val binding: ItemRescueLogBinding,
        private val viewModel: RescueLogViewModel
    )
        : RecyclerView.ViewHolder(binding.root) {
            private var rescueAdapterListener: RescueAdapterListener? = null

        fun bind(item: RescueEntity) {
            // Holders are recycled, so every branch resets the root click listener and which of
            // the two layouts is visible.
            when(item.entityType) {
                RescueEntityType.PHOTO_PICK -> setPhotoPick()
                RescueEntityType.VIDEO_PICK -> setVideoPick()
                RescueEntityType.URI -> showMediaShortcut(item)
            }
            // Set on every tile type; the lambda reads the listener field when tapped, so it sees
            // the value handed over right after bind.
            binding.delete.setOnClickListener {
                rescueAdapterListener?.delete(item)
            }
        }

            fun setRescueAdapterListener(listener: RescueAdapterListener?) {
                this.rescueAdapterListener = listener
            }

        private fun setPhotoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // The RecyclerView must sit in an Activity context for this cast; passes the
                // photos already held in the view model, or an empty list when there are none.
                MediaPicker.photoPickerSetting(
                    binding.root.context as Activity,
                    viewModel.photoListLiveData.value ?: arrayListOf()
                )
            }
            showMediaIconAndText(R.drawable.ic_photo_pick, R.string.forewarn_photo_pick)
        }

        private fun setVideoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // The view model holds a single video, so it is wrapped in a list: one chosen clip
                // gives [clip], none gives [].
                val list = if (viewModel.videoLiveData.value != null) {
                    arrayListOf(viewModel.videoLiveData.value!!)
                } else {
                    arrayListOf()
                }
                MediaPicker.videoPickerSetting(binding.root.context as Activity, list)
            }
            showMediaIconAndText(R.drawable.ic_video_pick, R.string.forewarn_video_pick)
        }

        private fun showMediaIconAndText(@DrawableRes iconId: Int, @StringRes textId: Int) {
            binding.iconMediaPick.setImageResource(iconId)
            binding.descMediaPick.setText(textId)
        }

        private fun showMediaPick() {
            binding.layoutShortcut.gone()
            binding.layoutMediaPick.visible()
        }

        private fun showMediaShortcut(uriEntity: RescueEntity) {
            // Clears any picker listener left from a pick tile this holder showed before, so
            // tapping a thumbnail opens nothing.
            binding.root.setOnClickListener(null)
            binding.layoutShortcut.visible()
            binding.layoutMediaPick.gone()

            when(uriEntity.uriEntity?.resourceType) {
                // Photo and video URIs load the same way; only the play overlay differs.
                ResourceType.PHOTO -> {
                    Glide.with(binding.root.context)
                        .load(uriEntity.uriEntity?.uri)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.shortcut)
                    binding.icPlay.isVisible = false
                }

                ResourceType.VIDEO -> {
                    Glide.with(binding.root.context)
                        .load(uriEntity.uriEntity?.uri)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.shortcut)
                    binding.icPlay.isVisible = true
                }

                else -> {
                }
            }
        }

    }

    /**
     * Starts with the two pick tiles so they show before any submit; submit replaces this whole
     * list, so callers must include them again to keep them.
     */
    private var data: List<RescueEntity> = arrayListOf<RescueEntity>(
        RescueEntity(null, RescueEntityType.PHOTO_PICK),
        RescueEntity(null, RescueEntityType.VIDEO_PICK)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            ItemRescueLogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel
        )
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(data[position])
        holder.setRescueAdapterListener(rescueAdapterListener)
    }

    override fun getItemCount() = data.size

    fun submit(data: List<RescueEntity>) {
        this.data = data
        // Every row is redrawn because no diff is computed.
        notifyDataSetChanged()
    }

    fun setRescueAdapterListener(listener: RescueAdapterListener) {
        this.rescueAdapterListener = listener
    }

    interface RescueAdapterListener {
        fun delete(entity: RescueEntity)
    }
}
