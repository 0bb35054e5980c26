/*
 * Supplies two ViewPager2 pages in a FragmentActivity. Position 0 creates a
 * CallbackRecordFragment, and any other position creates a ResidentFeedbackFragment.
 * FragmentStateAdapter manages the pages' lifecycle and saved state.
 */
package com.belberix.shield.police.adapter.forewarn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.forewarn.CallbackRecordFragment
import com.belberix.shield.police.ui.forewarn.ResidentFeedbackFragment

class CallbackPageAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    companion object {
        private const val PAGE_SIZE = 2
    }

    override fun getItemCount(): Int {
        return PAGE_SIZE
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) CallbackRecordFragment() else ResidentFeedbackFragment()
    }
}
