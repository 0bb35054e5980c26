/*
 * Shows a ranking screen. On creation it inflates the view binding, wires the title switch, the
 * title bar and the list adapter, asks the view model for the ranking with SORT_TOP, and then
 * observes rankLiveData. Each result it emits fills the user's own rank row, the assistant count
 * text and the list. Toggling switchTitle asks for the ranking again with the value it reports.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.BillboardAdapter
import com.belberix.shield.police.data.local.BillboardItem
import com.belberix.shield.police.databinding.ActivityBillboardBinding
import com.belberix.shield.police.ui.widget.init
import com.belberix.shield.police.ui.widget.initView
import com.belberix.shield.police.ui.widget.setItem
import com.belberix.shield.police.viewmodels.BillboardViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class BillboardActivity : Hilt_BillboardActivity() {
    /**
     * viewModels() scopes the view model to this activity, so rankLiveData and its last value
     * outlive configuration changes.
     */
    private val viewModel: BillboardViewModel by viewModels()
    private lateinit var binding: ActivityBillboardBinding
    private val adapter = BillboardAdapter()

    companion object {
        // These are the sort values handed to getRankList. SORT_TOP is the one used when the
        // screen first loads.
        const val SORT_TOP = 0
        const val SORT_BOTTOM = 1

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, BillboardActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBillboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initData()
        subscribeUI()
    }

    private fun initViews() {
        // Each change on the switch passes its value straight to getRankList. The list is replaced
        // when the new result arrives through subscribeUI.
        binding.switchTitle.initView {
            viewModel.getRankList(it)
        }
        binding.titleBar.init(R.string.billboard_title)
        binding.recyclerview.adapter = adapter
    }

    private fun initData() {
        viewModel.getRankList(SORT_TOP)
    }

    private fun subscribeUI() {
        viewModel.rankLiveData.observe(this) {
            // Copies the user's own rank fields into a BillboardItem so the mineRank widget can
            // render it through setItem.
            binding.mineRank.setItem(BillboardItem(0, it.my_rank_info.name, it.my_rank_info.total_sub, it.my_rank_info.sort))
            binding.assistantCount.text = getString(R.string.billboard_total_assistant, it.count)
            // submitList lets the adapter compare the new list against the old one instead of
            // redrawing every row.
            adapter.submitList(it.list)
        }
    }
}
