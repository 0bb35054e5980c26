/*
 * A dialog for choosing users from a checkable list and passing the choice on together with an
 * article id. updateList fills the adapter and resets the counter text. The adapter's change
 * callback keeps the "(checked / total)" text and the select-all box in step with the checked
 * rows. Checking or unchecking the box itself selects or clears every row. The choose button
 * passes the checked users and the id set by setArticleId to the callback, or shows a toast when
 * no user is checked.
 */
package com.belberix.shield.police.ui.account

import android.app.Dialog
import android.content.Context
import com.belberix.shield.police.adapter.account.PushUserAdapter
import com.belberix.shield.police.data.remote.entity.account.PropagandaUser
import com.belberix.shield.police.databinding.DialogPropagandaObjectBinding
import com.belberix.shield.police.utils.ToastSingleton

class DialogPropagandaObject(
        ctx: Context,
        private val callback: (users: List<String>, articleId: String) -> Unit,
    ) : Dialog(ctx) {
    private val binding: DialogPropagandaObjectBinding = DialogPropagandaObjectBinding.inflate(layoutInflater)
    private val adapter: PushUserAdapter = PushUserAdapter { checked, total ->
        binding.selective.text = "(${checked.size} / $total)"
        // Setting isChecked here also fires the listener below; clearing it sets syncing so the
        // listener skips setCancelAll.
        if (checked.size == total && !binding.checkedAll.isChecked) {
            // Checking the box here runs setCheckedAll through the listener, even though every row
            // is already checked.
            binding.checkedAll.isChecked = true
        }
        if (checked.size != total && binding.checkedAll.isChecked) {
            syncing = true
            binding.checkedAll.isChecked = false
            syncing = false
        }
    }
    private var articleId = ""
    /**
     * Only the adapter callback sets this, and only around its own uncheck of the box.
     */
    private var syncing = false

    init {
        setContentView(binding.root)
        binding.recyclerview.adapter = this.adapter
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.checkedAll.setOnCheckedChangeListener { _, isChecked ->
            if (syncing) return@setOnCheckedChangeListener
            when {
                isChecked -> adapter.setCheckedAll()
                !isChecked -> adapter.setCancelAll()
            }
        }
        binding.chooseArticle.setOnClickListener {
            if (adapter.checkedUser.isNotEmpty()) callback(adapter.checkedUser, articleId)
            else ToastSingleton.toast(ctx, "请至少选择一个用户")
        }
    }

    fun updateList(data: List<PropagandaUser>) {
        // Resets the counter to zero checked out of the new size, before the adapter reports any
        // change.
        binding.selective.text = "(0 / ${data.size})"
        adapter.submitList(data)
    }

    fun setArticleId(id: String) {
        articleId = id
    }

}
