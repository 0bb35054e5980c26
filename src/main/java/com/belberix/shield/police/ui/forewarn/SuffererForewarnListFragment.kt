/*
 * Lists the warning entries of the forewarn detail held in the activity-scoped ForewarnViewModel,
 * and opens CallbackDetailActivity when an entry is clicked. Each onCreateView builds a fresh
 * adapter with that click handler, attaches it, then observes forewarnDetail so every new detail
 * replaces the whole list.
 */
package com.belberix.shield.police.ui.forewarn

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.adapter.forewarn.SuffererForewarnAdapter
import com.belberix.shield.police.databinding.FragmentSuffererForewarnListBinding
import com.belberix.shield.police.viewmodels.ForewarnViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 被害人预警列表
 */
@AndroidEntryPoint(Fragment::class)
class SuffererForewarnListFragment : Hilt_SuffererForewarnListFragment() {

    private lateinit var binding: FragmentSuffererForewarnListBinding

    private var forewarnAdapter: SuffererForewarnAdapter? = null

    private val forewarnViewModel: ForewarnViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuffererForewarnListBinding.inflate(inflater, container, false)
        forewarnAdapter = SuffererForewarnAdapter {
            // Missing user info or nickname falls back to an empty string, so the detail screen
            // always gets a non-null name.
            val nickname = forewarnViewModel.forewarnUserInfo?.nickname
            CallbackDetailActivity.start(requireContext(), it, nickname ?: "")
        }
        binding.recyclerview.adapter = forewarnAdapter
        initForewarnList()
        return binding.root
    }

    private fun initForewarnList() {
        forewarnViewModel.forewarnDetail.observe(viewLifecycleOwner) {
            forewarnAdapter?.submitList(it.data.warning)
            // Jumps back to the first item after each update, so a newly loaded list is shown from
            // the top.
            binding.recyclerview.scrollToPosition(0)
        }
    }
}
