/*
 * Supplies the three fixed pages of a ViewPager2 and creates a fresh fragment for each position:
 * position 0 is the news flow, 1 is the recent risk page, and every other position falls to the
 * third page.
 */
package com.belberix.shield.police.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.DefraudsSecretFragment
import com.belberix.shield.police.ui.NewsFlowFragment
import com.belberix.shield.police.ui.RecentRiskFragment

class NewsContainerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                NewsFlowFragment()
            }

            1 -> {
                RecentRiskFragment()
            }

            else -> {
                DefraudsSecretFragment()
            }
        }
    }
}
