/*
 * Supplies the five top-level pages of a ViewPager2 host activity. It creates a new fragment for
 * each position, and FragmentStateAdapter keeps and restores the state of those fragments.
 */
package com.belberix.shield.police.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.HomeFragment
import com.belberix.shield.police.ui.account.PersonalFragment
import com.belberix.shield.police.ui.forewarn.ForewarnFragment
import com.belberix.shield.police.ui.news.NewsContainerFragment
import com.belberix.shield.police.ui.tools.ToolFragment

class MainFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    companion object {
        /**
         * Must match the number of position branches in createFragment; raising it without adding
         * branches would show extra HomeFragment pages.
         */
        private const val PAGE_SIZE = 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment()
            }
            1 -> {
                ToolFragment()
            }
            2 -> {
                ForewarnFragment()
            }
            3 -> {
                NewsContainerFragment()
            }
            4 -> {
                PersonalFragment()
            }
            else -> {
                HomeFragment()
            }
        }
    }

    override fun getItemCount(): Int {
        return PAGE_SIZE
    }

}
