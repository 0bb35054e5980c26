/*
 * Supplies a two-page ViewPager2 with fragments: page 0 shows NACAUnitFragment and page 1 shows
 * NACAPoliceFragment.
 */
package com.belberix.shield.police.adapter.statistics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.belberix.shield.police.ui.statistics.NACAPoliceFragment
import com.belberix.shield.police.ui.statistics.NACAUnitFragment

class NACAAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    /**
     * Builds a new fragment on each call. Any position other than 0 yields NACAPoliceFragment, and
     * with PAGE_COUNT of 2 that can only be position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) NACAUnitFragment() else NACAPoliceFragment()
    }

    companion object {
        private const val PAGE_COUNT = 2
    }
}
