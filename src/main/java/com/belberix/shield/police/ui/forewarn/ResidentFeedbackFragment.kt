/*
 * Lists the feedback records of the warning held by the activity-scoped CallbackDetailViewModel.
 * The records are read once when the view is created, not observed, so later changes to waring
 * show only after the view is built again.
 */
package com.belberix.shield.police.ui.forewarn

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.belberix.shield.police.adapter.forewarn.ResidentFeedbackAdapter
import com.belberix.shield.police.databinding.FragmentResidentFeedbackBinding
import com.belberix.shield.police.viewmodels.forewarn.CallbackDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ResidentFeedbackFragment  : Hilt_ResidentFeedbackFragment() {

    private lateinit var binding: FragmentResidentFeedbackBinding
    private val model by activityViewModels<CallbackDetailViewModel>()
    private val adapter = ResidentFeedbackAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResidentFeedbackBinding.inflate(inflater, container, false)
        binding.recyclerview.adapter = adapter
        initView()
        return binding.root
    }

    private fun initView() {
        // waring may be null, and the safe call then passes null to submitList instead of a list.
        val waring = model.waring
        adapter.submitList(waring?.feedback_records)
    }
}
