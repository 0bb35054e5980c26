/*
 * Shows the media tiles of a tip-off form: picker tiles that open the photo or video picker, and
 * thumbnail tiles for media already picked. Each entity's type decides how its row is drawn, and
 * the picker tiles read the current selection from the RescueLogViewModel so the picker opens with
 * it. Deletes go through a RescueAdapterListener, which the adapter passes on to each holder as it
 * binds.
 */
package com.belberix.shield.police.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.adapter.forewarn.RescueEntityType.PHOTO_PICK
import com.belberix.shield.police.adapter.forewarn.RescueEntityType.URI
import com.belberix.shield.police.adapter.forewarn.RescueEntityType.VIDEO_PICK
import com.belberix.shield.police.adapter.forewarn.ResourceType
import com.belberix.shield.police.databinding.ItemRescueLogBinding
import com.belberix.shield.police.ui.widget.mediapiker.MediaPicker
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.RescueLogViewModel

class TipOffMediaAdapter(private val viewModel: RescueLogViewModel) :
    RecyclerView.Adapter<TipOffMediaAdapter.MViewHolder>() {
    /**
     * The list starts with one photo-picker tile and one video-picker tile, so both pickers show
     * before anything has been picked.
     */
    private var data: List<RescueEntity> = arrayListOf(
        RescueEntity(
            entityType = PHOTO_PICK,
        ),
        RescueEntity(
            entityType = VIDEO_PICK,
        )
    )

    /**
     * Kept here and handed to each holder in onBindViewHolder, because holders are created without
     * it.
     */
    private var rescueAdapterListener: RescueAdapterListener? = null

    class MViewHolder(
        private val binding: ItemRescueLogBinding,
        private val viewModel: RescueLogViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The delete click reads this field when the click happens, not when the row is bound, so
         * setting it after bind still takes effect.
         */
        private var rescueAdapterListener: RescueAdapterListener? = null
        fun bind(item: RescueEntity) {
            // Entity types other than these three leave the row as it was last drawn.
            when (item.entityType) {
                PHOTO_PICK -> setPhotoPick()
                VIDEO_PICK -> setVideoPick()
                URI -> showMediaShortcut(item)
                else -> {}
            }
            binding.delete.setOnClickListener {
                rescueAdapterListener?.let {
                    it.delete(item)
                }
            }
        }

        fun setRescueAdapterListener(recyclerListener: RescueAdapterListener?) {
            this.rescueAdapterListener = recyclerListener
        }

        /**
         * The context must be an Activity for the cast in the click handler to work.
         */
        private fun setPhotoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // Passes the photos picked so far, or an empty list if none, so the picker can
                // start from the current selection.
                MediaPicker.photoPickerSetting(
                    binding.root.context as Activity,
                    viewModel.photoListLiveData.value ?: arrayListOf()
                )
            }
            showMediaIconAndText(R.drawable.ic_photo_pick_small, R.string.forewarn_photo_pick)
        }

        private fun setVideoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // The single picked video, if any, is wrapped in a one-element list for the
                // picker.
                MediaPicker.videoPickerSetting(
                    binding.root.context as Activity,
                    viewModel.videoLiveData.value?.let { arrayListOf(it) } ?: arrayListOf())
            }
            showMediaIconAndText(R.drawable.ic_video_pick_small, R.string.forewarn_video_pick)
        }

        private fun showMediaIconAndText(resId: Int, stringId: Int) {
            binding.iconMediaPick.setImageResource(resId)
            binding.descMediaPick.setText(stringId)
        }

        private fun showMediaPick() {
            binding.layoutShortcut.gone()
            binding.layoutMediaPick.visible()
        }

        private fun showMediaShortcut(item: RescueEntity) {
            // Clears any picker click left on this reused holder, so tapping a thumbnail does not
            // open a picker.
            binding.root.setOnClickListener(null)
            binding.layoutShortcut.visible()
            binding.layoutMediaPick.gone()
            // Only photo and video entries load a rounded thumbnail; any other type, or a null
            // uriEntity, leaves the image untouched.
            when (item.uriEntity?.resourceType) {
                ResourceType.VIDEO, ResourceType.PHOTO -> {
                    GlideHelper.loadImageRounded(
                        binding.root.context, item.uriEntity.uri, binding.shortcut
                    )
                }

                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(
            ItemRescueLogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel
        )
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(data[position])
        // The listener is set after bind, which works because the delete click reads it only when
        // tapped.
        holder.setRescueAdapterListener(rescueAdapterListener)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the whole list, including the two starting picker tiles, so callers must include
     * those tiles if they are still wanted.
     */
    fun submit(data: List<RescueEntity>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Only holders bound after this call get the listener; rows already on screen keep the old one
     * until they are rebound.
     */
    fun setRescueAdapterListener(listener: RescueAdapterListener) {
        this.rescueAdapterListener = listener
    }

    interface RescueAdapterListener {
        fun delete(entity: RescueEntity)
    }
}
