/*
 * Drives a list of rescue-log tiles that are either photo or video picker buttons or thumbnails of
 * chosen media. The list starts with one photo-pick tile and one video-pick tile until submit
 * replaces it wholesale. Each holder reads the view model when tapped and hands the current
 * selection to MediaPicker. Every tile's delete button forwards its entity to the adapter's delete
 * listener.
 */
package com.belberix.shield.police.adapter.forewarn

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.entity.LocalMedia
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.ItemRescueLogBinding
import com.belberix.shield.police.ui.widget.mediapiker.MediaPicker
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.RescueLogViewModel

class RescueAdapter(private val viewModel: RescueLogViewModel) :
    RecyclerView.Adapter<RescueAdapter.MViewHolder>() {


    /**
     * The default picker tiles carry no uriEntity, so the list shows something before any submit.
     */
    private var data: List<RescueEntity> = arrayListOf(
        RescueEntity(null, RescueEntityType.PHOTO_PICK),
        RescueEntity(null, RescueEntityType.VIDEO_PICK)
    )

    private var rescueAdapterListener: RescueAdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRescueLogBinding.inflate(inflater, parent, false)
        return MViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
        // Assigned on each bind because holders are reused. The delete lambda reads it at tap
        // time, and a null listener makes the tap do nothing.
        holder.rescueAdapterListener = rescueAdapterListener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This also replaces the default picker tiles, so callers must include any pick entries they
     * want to keep.
     */
    fun submit(data: List<RescueEntity>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setRescueAdapterListener(listener: RescueAdapterListener) {
        this.rescueAdapterListener = listener
    }

    interface RescueAdapterListener {
        fun delete(entity: RescueEntity)
    }

    class MViewHolder(
        private val binding: ItemRescueLogBinding,
        private val viewModel: RescueLogViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        var rescueAdapterListener: RescueAdapterListener? = null

        /**
         * Each entity type's branch either sets or clears the root click listener, so a recycled
         * holder never keeps the previous item's picker action.
         */
        fun bind(item: RescueEntity) {
            when (item.entityType) {
                RescueEntityType.PHOTO_PICK -> setPhotoPick()
                RescueEntityType.VIDEO_PICK -> setVideoPick()
                RescueEntityType.URI -> showMediaShortcut(item)
                else -> {}
            }

            // Attached for every entity type, picker tiles included. The listener receives the
            // item bound here.
            binding.delete.setOnClickListener {
                rescueAdapterListener?.delete(item)
            }
        }

        private fun setPhotoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // The cast requires an Activity context; any other context throws
                // ClassCastException on tap.
                val context = binding.root.context as Activity
                // Read at tap time, so the picker receives the photos selected by then. A null
                // value becomes an empty list.
                val list =
                    viewModel.photoListLiveData.value ?: ArrayList<LocalMedia>()
                MediaPicker.photoPickerSetting(context, list)
            }
            showMediaIconAndText(R.drawable.ic_photo_pick, R.string.forewarn_photo_pick)
        }

        private fun setVideoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                val value = viewModel.videoLiveData.value
                // The single video, if there is one, becomes a one-element list; with no video the
                // list is empty.
                val selectList = if (value != null) arrayListOf(value) else ArrayList<LocalMedia>()
                MediaPicker.videoPickerSetting(binding.root.context as Activity, selectList)
            }
            showMediaIconAndText(R.drawable.ic_video_pick, R.string.forewarn_video_pick)
        }

        private fun showMediaIconAndText(drawable: Int, text: Int) {
            binding.iconMediaPick.setImageResource(drawable)
            binding.descMediaPick.setText(text)
        }

        private fun showMediaPick() {
            binding.layoutShortcut.gone()
            binding.layoutMediaPick.visible()
        }

        private fun showMediaShortcut(item: RescueEntity) {
            binding.root.setOnClickListener(null)
            binding.layoutShortcut.visible()
            binding.layoutMediaPick.gone()
            // Photos and videos load the same way and differ only in the play icon. A null
            // uriEntity or resourceType skips both branches.
            when (item.uriEntity?.resourceType) {
                ResourceType.PHOTO -> {
                    val url = item.uriEntity?.uri
                    Glide.with(binding.root.context)
                        .load(url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.shortcut)
                    binding.icPlay.visibility = View.GONE
                }

                ResourceType.VIDEO -> {
                    val url = item.uriEntity?.uri
                    Glide.with(binding.root.context)
                        .load(url)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.shortcut)
                    binding.icPlay.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }
}
