/*
 * Shows a paged list of risk items. onCreate inflates the binding, builds the adapter and its
 * load-state listener, then starts collecting the view model's riskFlow into that adapter. The
 * listener reads only the refresh state and switches between the list, a no-data panel, a
 * network-error panel and a "more" footer. A ForewarnException shows its message as no-data text
 * and empties the list; any other error goes to receiveException. initView must run before
 * initRiskList, because the collector submits into adapter.
 */
package com.belberix.shield.police.ui.news

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.belberix.shield.police.adapter.RiskAdapter
import com.belberix.shield.police.databinding.ActivityRiskListBinding
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.SecretViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class RiskListActivity : Hilt_RiskListActivity() {

    companion object {

        /**
         * Passes no extras; the list data comes from SecretViewModel.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, RiskListActivity::class.java))
        }
    }

    private lateinit var binding: ActivityRiskListBinding

    private val vm: SecretViewModel by viewModels()

    lateinit var adapter: RiskAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRiskListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initRiskList()
    }

    private fun initView() {
        adapter = RiskAdapter()
        binding.recyclerview.adapter = adapter
        adapter.addLoadStateListener {
            val loadState = it.refresh
            if (loadState is LoadState.Error) {
                if (loadState.error is ForewarnException) {
                    binding.layoutErrNetwork.gone()
                    binding.noData.visible()
                    clearAdapter()
                    binding.txtNoData.text = loadState.error.message
                } else {
                    binding.noData.gone()
                    binding.layoutErrNetwork.visible()
                    binding.recyclerview.gone()
                    loadState.receiveException(this)
                }
            } else if (loadState is LoadState.Loading) {

            } else if (loadState is LoadState.NotLoading) {
                binding.layoutErrNetwork.gone()
                // With zero items the recyclerview's visibility is left as it was, and only the
                // no-data panel is shown.
                if (adapter.itemCount == 0) {
                    binding.noData.visible()
                } else {
                    binding.recyclerview.visible()
                    binding.noData.gone()
                }
                // Show the "more" footer once at least a full page of 20 items is loaded
                if (adapter.snapshot().size >= 20) {
                    binding.layoutMore.visible()
                } else {
                    // For example, 19 loaded items fail the check and hide the footer; 20 or more
                    // show it.
                    binding.layoutMore.gone()
                }
            }
        }
    }

    private fun initRiskList() {
        // Cancelling first keeps repeated calls from leaving two collectors submitting into the
        // same adapter.
        mJob?.cancel()
        mJob = lifecycleScope.launch {
            // collectLatest cancels a still-running submitData when newer PagingData arrives, so
            // only the latest generation feeds the adapter.
            vm.riskFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Holds the collector coroutine so initRiskList can cancel it; it is null until the first
     * call.
     */
    private var mJob: Job? = null

    private fun clearAdapter() {
        // submitData suspends, so it runs in a coroutine tied to the activity's lifecycle.
        lifecycleScope.launch {
            adapter.submitData(PagingData.empty())
        }
    }

}
