/*
 * Shows a chat transcript of AudioRecord entries. Each row shows either the robot layout or the
 * user layout, chosen by the record's type string. ListAdapter diffs submitted lists with
 * AdapterHelper's default comparator.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.AudioRecord
import com.belberix.shield.police.databinding.ItemChatBinding

class RobotChatAdapter :
    ListAdapter<AudioRecord, RobotChatAdapter.MViewHolder>(AdapterHelper.createDefaultComparator()) {

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding = ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MViewHolder(binding)
    }

    class MViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AudioRecord) {
            // "0" is a robot message, "1" a user message
            binding.layoutRobot.visibility = if (data.type == "0") View.VISIBLE else View.GONE
            binding.layoutUser.visibility = if (data.type == "1") View.VISIBLE else View.GONE

            // Only the visible layout gets text. A type other than "0" or "1" hides both layouts
            // and sets no text.
            when (data.type) {
                "0" -> binding.robot.text = data.content
                "1" -> binding.user.text = data.content
            }
        }

    }
}
