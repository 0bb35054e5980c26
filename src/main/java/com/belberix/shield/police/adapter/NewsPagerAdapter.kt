/*
 * Builds one news page per category for a ViewPager2, keeping the list passed in and reading it
 * again on each count and page request.
 */
package com.belberix.shield.police.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.data.remote.entity.CategoryData
import com.belberix.shield.police.ui.DefraudNewsFragment

class NewsPagerAdapter(
    private val categoryList: List<CategoryData>,
    fa: FragmentActivity,
) : FragmentStateAdapter(fa) {
    /**
     * An empty list gives no pages at all.
     */
    override fun getItemCount(): Int = categoryList.size
    override fun createFragment(position: Int): Fragment {
        val data = categoryList[position]
        // Each page receives its category through the fragment's arguments.
        return DefraudNewsFragment.newInstance(data)
    }
}
