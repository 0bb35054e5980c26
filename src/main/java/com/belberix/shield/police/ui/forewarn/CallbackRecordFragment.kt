/*
 * Lists the dissuasion records of the warning held by the host activity's CallbackDetailViewModel.
 * The view model is shared through activityViewModels, so the list shows whatever
 * CallbackDetailActivity passed to setWaring.
 */
package com.belberix.shield.police.ui.forewarn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.adapter.forewarn.CallbackRecordAdapter
import com.belberix.shield.police.databinding.FragmentCallbackRecordBinding
import com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CallbackRecordFragment : Hilt_CallbackRecordFragment() {

    private lateinit var binding: FragmentCallbackRecordBinding

    private val model: CallbackDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallbackRecordBinding.inflate(inflater, container, false)
        val adapter = CallbackRecordAdapter()
        binding.recyclerview.adapter = adapter
        // The list is read once, when the view is created, and is not observed, so a warning set
        // later does not reach it. A null warning passes null to submitList.
        adapter.submitList(model.waring?.dissuasion_info)
        return binding.root
    }
}
