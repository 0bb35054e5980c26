/*
 * Shows the published list from the activity-shared EnterpriseViewModel in a recycler view, with
 * its size in a count label. onCreateView inflates the binding, then initView builds the adapter,
 * whose item clicks open ExecutionResultActivity, and then subscribeUI observes pubListLiveData.
 * initView has to come first because the observer writes into the lateinit adapter.
 */
package com.belberix.shield.police.ui.tools

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.BreakupPublicAdapter
import com.belberix.shield.police.databinding.FragmentBreakupPublicBinding
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BreakupPublicFragment: Hilt_BreakupPublicFragment() {
    private lateinit var adapter: BreakupPublicAdapter
    private lateinit var binding: FragmentBreakupPublicBinding
    private val vm: EnterpriseViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBreakupPublicBinding.inflate(inflater, container, false)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        adapter = BreakupPublicAdapter {
            ExecutionResultActivity.start(requireContext(), it)
        }
        binding.recyclerview.adapter = adapter
    }

    private fun subscribeUI() {
        // Bound to viewLifecycleOwner, so updates stop with the view. Each emission replaces the
        // shown list, e.g. 3 items sets the label through breakup_lose_count with 3.
        vm.pubListLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.breakupLoseCount.text = getString(R.string.breakup_lose_count, it.size)
        }
    }
}
