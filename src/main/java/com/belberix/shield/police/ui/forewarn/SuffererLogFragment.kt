/*
 * Shows the log entries from the detail response held by ForewarnViewModel in a RecyclerView.
 * onCreateView inflates the binding, attaches the adapter and then starts observing
 * forewarnDetail. Each new response replaces the list and toggles the spacer. The binding must be
 * assigned before both init calls, because each reads it.
 */
package com.belberix.shield.police.ui.forewarn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.adapter.forewarn.SuffererLogAdapter
import com.belberix.shield.police.databinding.FragmentSuffererLogBinding
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuffererLogFragment : Hilt_SuffererLogFragment() {
    private lateinit var binding: FragmentSuffererLogBinding
    /**
     * Scoped to the host activity, so this fragment sees detail data loaded by the activity or by
     * sibling fragments.
     */
    private val forewarnViewModel: ForewarnViewModel by activityViewModels()
    private val victimLogAdapter: SuffererLogAdapter = SuffererLogAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuffererLogBinding.inflate(inflater, container, false)

        initAdapter()
        initVictimList()

        return binding.root
    }

    private fun initAdapter() {
        binding.recyclerview.adapter = victimLogAdapter
    }


    private fun initVictimList() {

       // The view lifecycle owner stops delivery after onDestroyView, so the callback never writes
       // to a binding whose view is gone.
       forewarnViewModel.forewarnDetail.observe(this.viewLifecycleOwner, { response ->
            binding.spacer.visibility = if (response.data.log.isNotEmpty()) View.VISIBLE else View.GONE
            victimLogAdapter.submitList(response.data.log)
       })

    }
}
