/*
 * Lists board members with name, title and a one-letter avatar taken from the name. Lists are
 * supplied through ListAdapter's submitList. Row identity and content are both judged by member
 * id.
 */
package com.belberix.shield.police.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.data.local.BoardMember
import com.belberix.shield.police.databinding.ItemEnterpriseMemberBinding

class MemberAdapter : ListAdapter<BoardMember, MemberAdapter.MemberVH>(COMPARATOR) {

    override fun onBindViewHolder(holder: MemberVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MemberVH(
            ItemEnterpriseMemberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    class MemberVH(
        val binding: ItemEnterpriseMemberBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BoardMember) {
            binding.apply {
                memberName.text = item.name
                memberTitle.text = item.title
                // TextUtils.isEmpty is true for both null and "", so subSequence only runs on a
                // name with at least one character.
                if (!TextUtils.isEmpty(item.name)) {
                    // Takes the first character as the avatar text, for example "Alex" gives "A".
                    iconMember.text = item.name.subSequence(0, 1)
                } else {
                    // Clearing the text stops a recycled holder from keeping the previous member's
                    // initial.
                    iconMember.text = ""
                }
            }
        }
    }


    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<BoardMember>() {
            override fun areItemsTheSame(
                oldItem: BoardMember,
                newItem: BoardMember
            ) = oldItem.id == newItem.id

            // Contents are compared by id only, so a member whose name or title changes under the
            // same id is not rebound.
            override fun areContentsTheSame(
                oldItem: BoardMember,
                newItem: BoardMember
            ) = oldItem.id == newItem.id
        }
    }

}
