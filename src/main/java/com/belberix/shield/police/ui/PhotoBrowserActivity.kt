/*
 * Shows a swipeable pager of MediaInfo items that opens at a chosen position, with a
 * "current/total" caption that follows the page. Callers go through the companion startActivity,
 * which puts the list and the index into the Intent. onCreate unpacks them and hands them to
 * initView, which builds the MediaBrowserAdapter and attaches the page listener that keeps the
 * caption current.
 */
package com.belberix.shield.police.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.belberix.shield.police.adapter.MediaBrowserAdapter
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.databinding.ActivityPhotoBrowserBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PhotoBrowserActivity : Hilt_PhotoBrowserActivity() {
    private lateinit var binding: ActivityPhotoBrowserBinding
    private lateinit var adapter: MediaBrowserAdapter
    /**
     * onCreate replaces this with the list from the Intent, and both the adapter and the caption
     * read that same list.
     */
    private var mediaList: ArrayList<MediaInfo> = arrayListOf()
    companion object {
        private const val MEDIAS = "medias"
        private const val INDEX = "index"

        fun startActivity(ctx: Context, index: Int, urls: ArrayList<MediaInfo>) {
            val i = Intent(ctx, PhotoBrowserActivity::class.java)
            i.putExtra(MEDIAS, urls)
            i.putExtra(INDEX, index)
            ctx.startActivity(i)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The medias extra is required, because if it is absent the non-null assertion throws and
        // the screen never opens.
        mediaList = intent.getParcelableArrayListExtra(MEDIAS)!!
        initView(intent.getIntExtra(INDEX, 0))
    }

    private fun initView(index: Int) {
        adapter = MediaBrowserAdapter(mediaList, this@PhotoBrowserActivity)
        binding.photoViewPager.adapter = adapter
        // This is set after the adapter is attached so the pager has pages to move to; an index of
        // 2 opens the third item.
        binding.photoViewPager.currentItem = index
        // update the pic position
        binding.picTitle.text = "${index + 1}/${mediaList.size}"
        binding.photoViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the second of five pages shows "2/5".
                binding.picTitle.text = "${position + 1}/${mediaList.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

}
