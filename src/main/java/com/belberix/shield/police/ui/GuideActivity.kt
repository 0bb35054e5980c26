/*
 * Shows the guide pages in a ViewPager2 filled by GuideFragmentAdapter, with a slider-style
 * indicator drawn below them. The indicator is styled from dimension and colour resources, then
 * bound to the pager. A page-change callback also forwards scroll offsets and selections to the
 * indicator, so the slider follows the user's drag. When the zero-based position 2 is selected,
 * the indicator is hidden, and it is shown again on any other page. The Hilt-generated base class
 * makes this activity extend BaseFragmentActivity.
 */
package com.belberix.shield.police.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.GuideFragmentAdapter
import com.belberix.shield.police.databinding.ActivityGuideBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragmentActivity::class)
class GuideActivity : Hilt_GuideActivity() {

    private lateinit var binding: ActivityGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // The 8dp value serves as the slider height and as one of the two slider widths, and the
        // 16dp value is the other width.
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
        val length = resources.getDimensionPixelOffset(R.dimen.dp_16).toFloat()
        binding.viewpager.adapter = GuideFragmentAdapter(this)
        binding.indicator.apply {
            setSliderColor(ContextCompat.getColor(context, R.color.color_indicator_normal), ContextCompat.getColor(context, R.color.color_confirm_bg)) //设置两种颜色
            setSliderWidth(padding, length)
            setSliderHeight(padding)
            setSlideMode(2)  //设置滑动模式
            setIndicatorStyle(4)
            setOrientation(0)
            setupWithViewPager(binding.viewpager)
        }
        // Forwarding every scroll offset lets the slider move in step with a partial swipe, not
        // only once a page settles.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.onPageSelected(position)
                // Position 2 is the third page because positions are zero-based. Any other
                // position restores the indicator, so swiping back from the third page shows it
                // again.
                if (position == 2) {
                    binding.indicator.gone()
                } else {
                    binding.indicator.visible()
                }
            }

        })
    }
}
