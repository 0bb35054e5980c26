/*
 * Gives ViewPager2 three pages, each a new ForewarnListFragment built from its page index.
 */
package com.belberix.shield.police.adapter.forewarn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.forewarn.ForewarnListFragment

class ForewarnListFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        // The index runs from 0 to 2 because getItemCount is fixed at three.
        return ForewarnListFragment.newInstance(position)
    }

    override fun getItemCount(): Int = 3
}
