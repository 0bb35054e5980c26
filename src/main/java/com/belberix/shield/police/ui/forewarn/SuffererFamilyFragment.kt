/*
 * Shows the familyInfo list from the family data held by the ForewarnViewModel shared with the
 * host activity. onCreateView inflates the layout, attaches the adapter and starts observing
 * familyLiveData, so each value that LiveData posts replaces the list shown.
 */
package com.belberix.shield.police.ui.forewarn

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.adapter.forewarn.SuffererFamilyAdapter
import com.belberix.shield.police.databinding.FragmentSuffererFamilyBinding
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SuffererFamilyFragment : Hilt_SuffererFamilyFragment() {

    private lateinit var binding: FragmentSuffererFamilyBinding

    /**
     * Activity-scoped, so this fragment sees the same family data that the activity or sibling
     * fragments load.
     */
    private val model: ForewarnViewModel by activityViewModels()

    private val adapter = SuffererFamilyAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuffererFamilyBinding.inflate(inflater, container, false)
        initAdapter()
        getDataJob()
        return binding.root
    }

    private fun initAdapter() {
        binding.recyclerview.adapter = adapter
    }

    private fun getDataJob() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume on
        // the new view.
        model.familyLiveData.observe(viewLifecycleOwner) { data ->
            adapter.submitList(data.familyInfo)
        }
    }
}
