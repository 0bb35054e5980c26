/*
 * Feeds a ViewPager2 with three pages: page 0 is a BreakupPublicFragment, and pages 1 and 2 are
 * each a BreakupPubHistoryFragment built with its own position.
 */
package com.belberix.shield.police.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.tools.BreakupPubHistoryFragment
import com.belberix.shield.police.ui.tools.BreakupPublicFragment

class BreakupFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    /**
     * Fixed at 3, so the else branch in createFragment is only reached for position 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        when (position) {
            0 -> BreakupPublicFragment()
            1 -> BreakupPubHistoryFragment.newInstance(position)
            else -> BreakupPubHistoryFragment.newInstance(position)
        }

}
