/*
 * Hands ViewPager2 a fixed, caller-supplied list of fragments, one page per entry in list order.
 */
package com.belberix.shield.police.adapter.forewarn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ForewarnDetailAdapter(fa: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = fragments.size
    /**
     * Returns the stored instance rather than a new one, so the position must be below the list's
     * size.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

}
