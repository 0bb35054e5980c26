/*
 * A dialog for choosing an article to push: the tabs switch between two article lists and a button
 * confirms the choice, and all of this is reported through one Int callback. Callers tell the
 * events apart by value, since a tab switch passes the tab's type (0 or 1) and confirmation passes
 * SELECT_ARTICLE (3). The caller fills the public adapter, which also holds the current selection.
 */
package com.belberix.shield.police.ui.account

import android.app.Dialog
import android.content.Context
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.belberix.shield.police.adapter.account.PushArticleAdapter
import com.belberix.shield.police.databinding.DialogPushArticleBinding
import com.belberix.shield.police.utils.ToastSingleton

class PushArticleDialog(ctx: Context, callback: (Int) -> Unit) : Dialog(ctx) {

    private val binding = DialogPushArticleBinding.inflate(layoutInflater)

    /**
     * Starts as MINE to match the first tab, and changes only when a tab is selected, so callers
     * can read which list is showing.
     */
    var type = MINE
        private set

    val adapter: PushArticleAdapter = PushArticleAdapter()

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.chooseArticle.setOnClickListener {
            // Confirmation is only reported once the adapter holds a selection; otherwise a toast
            // is shown and the dialog stays open.
            if (adapter.selectedArticle == null) {
                ToastSingleton.toast(ctx, "请先选择文章")
            } else {
                callback(SELECT_ARTICLE)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // A null tab or any position other than 0 or 1 changes nothing, and reselecting
                // the current tab fires no callback.
                when (tab?.position) {
                    0 -> {
                        type = MINE
                        callback(type)
                    }
                    1 -> {
                        type = REC
                        callback(type)
                    }
                }
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
        binding.recyclerview.adapter = adapter
    }

    companion object {
        /**
         * Set apart from MINE and REC so the shared callback cannot confuse a confirmation with a
         * tab switch.
         */
        const val SELECT_ARTICLE = 3

        private const val MINE = 0
        private const val REC = 1
    }
}
