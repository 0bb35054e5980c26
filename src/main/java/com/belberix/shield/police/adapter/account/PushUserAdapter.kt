/*
 * Shows push recipients with checkboxes and tracks which users are checked. Selection lives in two
 * pieces of state. checkUser maps each individually checked unionid to itself, and checkAll means
 * every user in currentList is checked without filling the map. Each checkbox change goes through
 * the lambda in onBindViewHolder, which updates that state and reports to the constructor
 * callback; checkedUser turns either form into a list of ids.
 */
package com.belberix.shield.police.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.data.remote.entity.account.PropagandaUser
import com.belberix.shield.police.databinding.ItemPushUserBinding
import com.belberix.shield.police.utils.GlideHelper

class PushUserAdapter(private val callback: (MutableMap<String, String>, Int) -> Unit) :
    ListAdapter<PropagandaUser, PushUserAdapter.MViewHolder>(AdapterHelper.createDefaultComparator()) {

    private var checkAll = false
    private var checkUser = mutableMapOf<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        val binding = ItemPushUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, checkUser, checkAll) { checked, userId ->
            if (checked) {
                checkUser[userId] = userId
            } else {
                // Unchecking one user leaves select-all with every other user still checked.
                if (checkAll) {
                    checkAll = false
                    currentList.forEach { checkUser[it.unionid] = it.unionid }
                }
                checkUser.remove(userId)
            }
            // Passes the map itself together with the row count; for example, a map of 2 entries
            // and 5 rows when two of five users are checked.
            callback.invoke(checkUser, itemCount)
        }
    }

    val checkedUser: List<String> get() {
        val list = mutableListOf<String>()
        // Under checkAll the ids come from currentList in list order. Otherwise they come from the
        // map, whose entries mutableMapOf keeps in insertion order.
        if (checkAll) {
            for (i in 0 until currentList.size) {
                list.add(currentList[i].unionid)
            }
        } else {
            list.addAll(checkUser.values)
        }
        return list
    }

    fun setCheckedAll() {
        // Skipped when the map already holds as many ids as there are rows, as when every user was
        // checked one by one.
        if (checkUser.size != currentList.size) {
            checkAll = true
            notifyDataSetChanged()
        }
    }

    fun setCancelAll() {
        // Clears only when checkAll is set or the map size equals the list size. Otherwise the
        // checks and checkAll are left as they are.
        if (checkAll || checkUser.size == currentList.size) {
            checkUser.clear()
            checkAll = false
            notifyDataSetChanged()
        }
    }

    class MViewHolder(private val binding: ItemPushUserBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
                user: PropagandaUser,
                checked: MutableMap<String, String>,
                checkedAll: Boolean,
                callback: (Boolean, String) -> Unit
        ) {

            binding.username.text = user.nickname
            GlideHelper.loadImage(
                    binding.root.context, user.head_url,
                    binding.avatar, R.drawable.ic_default_avatar
            )
            // The listener is attached before isChecked is set below, so whenever the bound state
            // differs from the box's previous state the callback fires for this user. Rebinding
            // under checkAll therefore adds each bound user to the map.
            binding.checkbox.setOnCheckedChangeListener { _, b ->
                callback.invoke(b, user.unionid)
            }
            binding.status.text = user.is_sub_str
            binding.pushStatus.text = user.is_send_str

            binding.checkbox.isChecked = if (checkedAll) {
                true
            } else {
                // A user counts as checked only when the map holds a non-empty value for its
                // unionid.
                !checked[user.unionid].isNullOrEmpty()
            }
        }
    }

    companion object {
        /**
         * areContentsTheSame always returns false, so any DiffUtil using this callback treats
         * matching users as changed and rebinds them.
         */
        val COMPARATOR = object : DiffUtil.ItemCallback<PropagandaUser>() {
            override fun areItemsTheSame(oldItem: PropagandaUser, newItem: PropagandaUser): Boolean {
                return oldItem.unionid == newItem.unionid
            }

            override fun areContentsTheSame(oldItem: PropagandaUser, newItem: PropagandaUser): Boolean {
                return false
            }
        }
    }
}
