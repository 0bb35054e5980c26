/*
 * Lists the entries of a rescue log: a PHOTO_PICK entry that opens the media picker, and URI
 * entries that show a rounded thumbnail of a photo or video. The list starts with only the pick
 * entry, and submit replaces it as a whole and redraws every row. The delete listener is kept on
 * the adapter and copied into each holder at bind time. When the picker opens, the holder reads
 * the view model's current photo list.
 */
package com.belberix.shield.police.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.RescueEntity
import com.belberix.shield.police.adapter.forewarn.RescueEntityType
import com.belberix.shield.police.adapter.forewarn.ResourceType
import com.belberix.shield.police.databinding.ItemRescueLogBinding
import com.belberix.shield.police.ui.widget.mediapiker.MediaPicker
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.RescueLogViewModel

class FeedbackAdapter(private val viewModel: RescueLogViewModel) :
    RecyclerView.Adapter<FeedbackAdapter.MViewHolder>() {

    private var rescueAdapterListener: FeedbackAdapterListener? = null

    interface FeedbackAdapterListener {
        fun delete(entity: RescueEntity)
    }

    class MViewHolder(private val binding: ItemRescueLogBinding, private val viewModel: RescueLogViewModel)
        : RecyclerView.ViewHolder(binding.root) {

        private var rescueAdapterListener: FeedbackAdapterListener? = null

        fun bind(item: RescueEntity) {
            // Each branch picks one of the two layouts; any other entity type changes neither
            // layout nor the root click handler.
            when (item.entityType) {
                RescueEntityType.PHOTO_PICK ->
                    setPhotoPick()
                RescueEntityType.URI ->
                    showMediaShortcut(item)
                else ->
                    Unit
            }

            // The lambda reads the holder's listener at click time, so the listener
            // onBindViewHolder sets just after bind is the one used.
            binding.delete.setOnClickListener {
                rescueAdapterListener?.delete(item)
            }
        }

        fun setAdapterListener(listener: FeedbackAdapterListener?) {
            rescueAdapterListener = listener
        }

        private fun setPhotoPick() {
            showMediaPick()
            binding.root.setOnClickListener {
                // The context is cast to Activity, so the list must be inflated from an Activity
                // context or this throws ClassCastException. The current photo selection is
                // passed, or an empty list when the LiveData has no value yet.
                MediaPicker.photoPickerSetting(binding.root.context as Activity, viewModel.photoListLiveData.value ?: arrayListOf())
            }
            showMediaIconAndText(R.drawable.ic_photo_pick_small, R.string.forewarn_photo_pick)
        }

        private fun showMediaIconAndText(icon: Int, text: Int) {
            binding.iconMediaPick.setImageResource(icon)
            binding.descMediaPick.setText(text)
        }

        private fun showMediaPick() {
            binding.layoutShortcut.gone()
            binding.layoutMediaPick.visible()
        }

        private fun showMediaShortcut(item: RescueEntity) {
            binding.layoutShortcut.visible()
            binding.layoutMediaPick.gone()
            // Clears the picker handler that a recycled pick row may have set, so tapping a
            // thumbnail row does not open the picker.
            binding.root.setOnClickListener(null)
            // Photos and videos both load the uri through Glide. The !! is reached only after a
            // branch matched, which means uriEntity was not null. A null uriEntity or any other
            // type loads nothing.
            when (item.uriEntity?.resourceType) {
                ResourceType.VIDEO ->
                    GlideHelper.loadImageRounded(binding.root.context, item.uriEntity!!.uri, binding.shortcut)
                ResourceType.PHOTO ->
                    GlideHelper.loadImageRounded(binding.root.context, item.uriEntity!!.uri, binding.shortcut)
                else ->
                    Unit
            }
        }
    }

    /**
     * The initial list holds only the pick entry, so an empty form still shows a way to add media.
     */
    private var data: List<RescueEntity> = arrayListOf(RescueEntity(entityType = RescueEntityType.PHOTO_PICK))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MViewHolder(
        ItemRescueLogBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel
    )

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(data[position])
        // The listener is handed over on every bind, so a listener set on the adapter after the
        // first bind reaches rows once they rebind.
        holder.setAdapterListener(rescueAdapterListener)
    }

    override fun getItemCount() = data.size

    fun setAdapterListener(listener: FeedbackAdapterListener) {
        rescueAdapterListener = listener
    }

    /**
     * Stores the caller's list reference and rebinds every row with no diff, so the pick entry
     * shows only if the caller includes it.
     */
    fun submit(data: List<RescueEntity>) {
        this.data = data
        notifyDataSetChanged()
    }
}
