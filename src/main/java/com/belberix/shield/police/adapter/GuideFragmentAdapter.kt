package com.belberix.shield.police.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.belberix.shield.police.ui.GuideFragment

class GuideFragmentAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    override fun getItemCount() = PAGE_SIZE

    /**
     * Pages are numbered from 1: position 0 creates the page with index 1, up to index 3.
     */
    override fun createFragment(position: Int): Fragment = GuideFragment.newInstance(position + 1)

    companion object {
        private const val PAGE_SIZE = 3
    }
}
