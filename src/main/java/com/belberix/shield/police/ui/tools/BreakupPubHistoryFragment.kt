/*
 * Shows one of two lists held by the activity-scoped EnterpriseViewModel in a single recycler
 * view, chosen by the page index passed to newInstance. onCreateView inflates the binding, then
 * initView picks the adapter and subscribeUI attaches the matching observer, so both choices
 * follow the same position. Each update goes to the chosen adapter, and the list size goes into
 * the count label.
 */
package com.belberix.shield.police.ui.tools

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AssociationAdapter
import com.belberix.shield.police.adapter.BreakupPublicAdapter
import com.belberix.shield.police.databinding.FragmentPublicHistoryBinding
import com.belberix.shield.police.viewmodels.EnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BreakupPubHistoryFragment : Hilt_BreakupPubHistoryFragment() {
    /** Kept in the arguments, so a fragment the system re-creates reads the same page. */
    val position: Int get() = requireArguments().getInt(POSITION)

    companion object {
        private const val POSITION = "position"
        // Use this factory instead of the constructor: without arguments, reading position through
        // requireArguments throws IllegalStateException.
        fun newInstance(position: Int): BreakupPubHistoryFragment {
            val fragment = BreakupPubHistoryFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: BreakupPublicAdapter

    /**
     * Built once with the fragment, so it outlives view re-creation, while the other adapter is
     * rebuilt in initView each time.
     */
    private val associationAdapter =AssociationAdapter()
    private lateinit var binding: FragmentPublicHistoryBinding
    /**
     * Shared with the host activity, so every fragment in it sees the same LiveData.
     */
    private val vm: EnterpriseViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPublicHistoryBinding.inflate(inflater, container, false)
        // Must run before subscribeUI, because the position 1 observer writes into the lateinit
        // adapter.
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        adapter = BreakupPublicAdapter {
            ExecutionResultActivity.start(requireContext(), it)
        }
        // Position 1 lists the publish history, any other position lists associations
        if (position == 1){
            binding.recyclerview.adapter = adapter
        }else{
            binding.recyclerview.adapter = associationAdapter
        }
    }

    private fun subscribeUI() {
        if (position == 1){
            // Tied to viewLifecycleOwner, so a re-created view does not stack observers or write
            // to an old binding.
            vm.pubHistoryLiveData.observe(viewLifecycleOwner) {
                adapter.submitList(it)
                binding.breakupLoseCount.text = getString(R.string.breakup_lose_count, it.size)
            }
        }else{
            vm.associationLiveData.observe(viewLifecycleOwner) {
                associationAdapter.submitList(it)
                // The same size fills both format arguments, e.g. 4 associations gives 4 and 4.
                binding.breakupLoseCount.text = getString(R.string.breakup_association_tips, it.size, it.size)
            }
        }

    }
}
