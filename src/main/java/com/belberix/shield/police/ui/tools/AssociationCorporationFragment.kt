/*
 * Shows a list screen for related corporations inside a Hilt-injected fragment. onCreateView
 * inflates the view binding, then initView builds a BreakupAdapter keyed to the BANKRUPT search
 * type and attaches it to the recycler view. The view model is scoped to the host activity, so
 * this fragment shares one instance with it.
 */
package com.belberix.shield.police.ui.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.adapter.BreakupAdapter
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.FragmentAssociationCorporationBinding
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AssociationCorporationFragment : Hilt_AssociationCorporationFragment() {

    private val vm by activityViewModels<EnterpriseViewModel>()

    private lateinit var associationAdapter:BreakupAdapter
    private lateinit var binding: FragmentAssociationCorporationBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false lets the fragment system, not the inflater, add the view to the container.
        binding = FragmentAssociationCorporationBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView(){
        // The click lambda is empty, so tapping an item does nothing.
        associationAdapter = BreakupAdapter(search = ToolBoxSearch.BANKRUPT){
        }
        binding.associationRecyclerview.adapter = associationAdapter

    }
}
