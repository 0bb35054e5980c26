/*
 * Lists PropagandaUser entries with a nickname, an avatar loaded through GlideHelper, and two
 * status texts, using the comparator from AdapterHelper.createDefaultComparator. Each status text
 * is coloured by matching its exact string: each known value has its own colour, and any other
 * value gets the list-title colour.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.account.PropagandaUser
import com.belberix.shield.police.databinding.ItemCodeFollowerBinding
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.view.setTextAndColor

class Face2FollowAdapter : ListAdapter<PropagandaUser, Face2FollowAdapter.MViewHolder>(
    AdapterHelper.createDefaultComparator()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        return MViewHolder(ItemCodeFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        // Null items are skipped, and the row keeps its last content.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class MViewHolder(private val binding: ItemCodeFollowerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text and colour are set on every bind, so a recycled row never keeps the previous user's
         * styling.
         */
        fun bind(user: PropagandaUser) {
            binding.username.text = user.nickname
            // loadImage is called on every bind with head_url, so a recycled row requests the new
            // user's avatar.
            GlideHelper.loadImage(binding.root.context, user.head_url, binding.avatar)
            binding.followerStatus.text = user.is_sub_str
            binding.pushStr.text = user.is_send_str

            // 关注状态（is_sub_str）
            when (user.is_sub_str) {
                "扫码关注" -> {
                    // Branches match the exact strings returned by is_sub_str. Any other value
                    // falls through to the list-title color.
                    binding.followerStatus.setTextAndColor(R.color.color_19bc62, user.is_sub_str)
                }

                "自行关注" -> {
                    // The second known follow string gets the confirm-background colour.
                    binding.followerStatus.setTextAndColor(R.color.color_confirm_bg, user.is_sub_str)
                }

                else -> {
                    binding.followerStatus.setTextAndColor(R.color.color_code_list_title, user.is_sub_str)
                }
            }

            // 推文状态（is_send_str）
            when (user.is_send_str) {
                "已推文" -> {
                    // Only this exact string gets color_19bc62; every other value uses the
                    // list-title colour, so any change to the wording loses the highlight.
                    binding.pushStr.setTextAndColor(R.color.color_19bc62, user.is_send_str)
                }

                else -> {
                    binding.pushStr.setTextAndColor(R.color.color_code_list_title, user.is_send_str)
                }
            }
        }
    }
}
