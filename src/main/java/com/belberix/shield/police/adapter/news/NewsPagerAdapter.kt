/*
 * Builds one DefraudNewsFragment page per CategoryData, in list order. The page count and each
 * page's category come directly from categoryList.
 */
package com.belberix.shield.police.adapter.news

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.data.remote.entity.CategoryData
import com.belberix.shield.police.ui.news.DefraudNewsFragment

class NewsPagerAdapter(
    private val categoryList: List<CategoryData>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categoryList.size

    override fun createFragment(position: Int): Fragment {
        // position always stays below categoryList.size, because getItemCount reports that size.
        val category = categoryList[position]
        return DefraudNewsFragment.newInstance(category)
    }
}
