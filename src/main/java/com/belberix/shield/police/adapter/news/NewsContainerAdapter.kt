/*
 * Supplies the three fixed pages of the news container: position 0 is NewsFlowFragment, 1 is
 * RecentRiskFragment and 2 is DefraudsSecretFragment.
 */
package com.belberix.shield.police.adapter.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.news.DefraudsSecretFragment
import com.belberix.shield.police.ui.news.NewsFlowFragment
import com.belberix.shield.police.ui.news.RecentRiskFragment

class NewsContainerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // The else branch handles position 2, the only other index a count of 3 allows.
        return when (position) {
            0 -> NewsFlowFragment()
            1 -> RecentRiskFragment()
            else -> DefraudsSecretFragment()
        }
    }
}
