/*
 * Supplies the two pages of a ViewPager2, creating a new fragment for each position it is asked
 * for.
 */
package com.belberix.shield.police.adapter.statistics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.statistics.StatisticsDataFragment
import com.belberix.shield.police.ui.statistics.TrendFragment

class TrendAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    companion object {
        /**
         * getItemCount returns this value, so only positions 0 and 1 are requested; raising it
         * needs a matching branch in createFragment.
         */
        private const val PAGE_COUNT = 2
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                TrendFragment()
            }
            else -> {
                StatisticsDataFragment()
            }
        }
    }
}
