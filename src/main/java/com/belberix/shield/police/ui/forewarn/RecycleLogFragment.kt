/*
 * Shows the recovery log from the forewarn detail held in the activity-scoped ForewarnViewModel,
 * so it sees the same data as the activity and any sibling fragments sharing it. The list and
 * spacer refresh each time forewarnDetail emits.
 */
package com.belberix.shield.police.ui.forewarn

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.belberix.shield.police.adapter.forewarn.RecycleLogAdapter
import com.belberix.shield.police.databinding.FragmentSuffererLogBinding
import com.belberix.shield.police.viewmodels.ForewarnViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class RecycleLogFragment : Hilt_RecycleLogFragment() {
    private lateinit var binding: FragmentSuffererLogBinding
    private val vm: ForewarnViewModel by activityViewModels()
    /**
     * Created once per fragment instance and attached again to each new RecyclerView when the view
     * is recreated.
     */
    private val adapter = RecycleLogAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuffererLogBinding.inflate(inflater, container, false)
        initAdapter()
        return binding.root
    }

    private fun initAdapter() {
        binding.recyclerview.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        vm.forewarnDetail.observe(viewLifecycleOwner) {
            binding.spacer.visibility =
                if (it.data.recovery_log.isNotEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it.data.recovery_log)
        }
    }
}
