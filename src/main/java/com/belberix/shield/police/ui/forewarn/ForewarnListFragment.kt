/*
 * Shows one tab of a paged list of forewarn records; the index argument picks the search type used
 * for every load. Each change to the activity-scoped view model's condition reloads the list by
 * cancelling the previous collection and submitting fresh paging data to the adapter. The
 * adapter's refresh load state then switches between the list, an empty message, a network-error
 * layout and a no-more footer. Tapping an item opens a detail screen whose result goes back to the
 * view model.
 */
package com.belberix.shield.police.ui.forewarn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.ForewarnAdapter
import com.belberix.shield.police.adapter.forewarn.ForewarnFootAdapter
import com.belberix.shield.police.databinding.FragmentForewarnListBinding
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.getMainFragmentPosition
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible
import com.belberix.shield.police.viewmodels.forewarn.ForewarnListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ForewarnListFragment : Hilt_ForewarnListFragment() {
    private lateinit var binding: FragmentForewarnListBinding
    private var searchType = 1
    /**
     * Scoped to the activity, so every fragment in that activity shares one view model and one
     * condition; a condition change reloads each observing tab.
     */
    private val forewarnListViewModel: ForewarnListViewModel by activityViewModels()
    lateinit var forewarnAdapter: ForewarnAdapter

    /**
     * Kept so a new reload can cancel the earlier collection; without this, two flows could submit
     * data into the same adapter.
     */
    private var getForewarnDataJob: Job? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        forewarnListViewModel.onForewarnDetailResult(it)
    }

    companion object {
        private const val INDEX = "index"
        fun newInstance(index: Int): ForewarnListFragment {
            val fragment = ForewarnListFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForewarnListBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        // Null when no arguments were set, which falls to the else branch below.
        val index = arguments?.getInt(INDEX)
        forewarnAdapter = ForewarnAdapter {
            launcher.launch(
                    ForewarnDetailActivity.createIntent(requireContext(), it.id, it.civilianPhone)
            )
        }
        binding.recyclerview.adapter = forewarnAdapter.withLoadStateFooter(
                footer = ForewarnFootAdapter { forewarnAdapter.retry() }
        )

        // For example, index 0 gives type 1, index 1 gives 2, and any other value, null included,
        // gives 3.
        searchType = when (index) {
            0 -> 1
            1 -> 2
            else -> 3
        }

        binding.layoutRefresh.setOnRefreshListener {
            initForewarnList()
        }

        forewarnAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Error -> {
                    binding.layoutRefresh.finishRefresh()
                    // A ForewarnException is shown as an empty-result message using its own text,
                    // and the list is cleared; any other error shows the network-error layout
                    // instead.
                    if ((loadState.refresh as LoadState.Error).error is ForewarnException) {
                        binding.layoutRefresh.finishRefresh()
                        binding.layoutErrNetwork.gone()
                        binding.noData.visible()
                        // Submits empty data from a new coroutine, so stale rows disappear shortly
                        // after, not at once.
                        clearAdapter()
                        binding.txtNoData.text =
                            ((loadState.refresh as LoadState.Error).error as ForewarnException).message
                    } else {
                        binding.noData.gone()
                        binding.layoutErrNetwork.visible()
                        binding.recyclerview.gone()
                        (loadState.refresh as LoadState.Error).receiveException(requireContext())
                    }
                }
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    binding.layoutRefresh.finishRefresh()
                    binding.layoutErrNetwork.gone()
                    // An empty result after a successful load shows the no-data view; the list's
                    // own visibility is left unchanged here.
                    if (forewarnAdapter.itemCount == 0) {
                        binding.noData.visible()
                    } else {
                        binding.recyclerview.visible()
                        binding.noData.gone()
                    }

                    // Only a list of at least 20 loaded items shows the no-more footer; 19 items
                    // hide it.
                    if (forewarnAdapter.snapshot().size >= 20) {
                        binding.layoutNoMore.visible()
                    } else {
                        binding.layoutNoMore.gone()
                    }
                }
            }
        }
        binding.retry.setOnClickListener {
            forewarnAdapter.retry()
        }
    }

    private fun subscribeUI() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed; if
        // the condition already has a value, the first observe triggers the initial load.
        forewarnListViewModel.condition.observe(viewLifecycleOwner) {
            initForewarnList()
        }
    }

    private fun initForewarnList() {
        // Restores the default text, since a ForewarnException may have replaced it on an earlier
        // load.
        resetErrorView()
        getForewarnDataJob?.cancel()
        getForewarnDataJob = lifecycleScope.launch {
            // If the view model returns null nothing is collected and the job ends; collectLatest
            // drops a pending submit when newer data arrives.
            forewarnListViewModel.getForewarnList(searchType)?.collectLatest {
                forewarnAdapter.submitData(it)
            }
        }
    }

    private fun resetErrorView() {
        binding.txtNoData.text = getString(R.string.err_no_data)
    }

    private fun clearAdapter() {
        lifecycleScope.launch {
            forewarnAdapter.submitData(PagingData.empty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the status bar style only when the main screen reports position 2.
        if (getMainFragmentPosition() == 2) {
            LightStatusBarUtils.setLightStatusBar(requireActivity(), false)
            SystemUtils.setStatusBarColor(requireActivity(), R.color.color_bg_search_dark)
        }
    }
}
