/*
 * Pages through a list of photo and video entries in a classic ViewPager, inflating one view per
 * page and loading its URL with Glide. The returned root view is the page key that
 * isViewFromObject and destroyItem both rely on. Tapping a photo closes the host activity. Tapping
 * a video opens the picture library's video player.
 */
package com.belberix.shield.police.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureVideoPlayActivity
import com.belberix.shield.police.data.local.MediaInfo
import com.belberix.shield.police.data.local.MediaType
import com.belberix.shield.police.databinding.ItemMediaViewBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

class MediaBrowserAdapter(
    private val imageUrls: ArrayList<MediaInfo>,
    val activity: AppCompatActivity
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageUrls.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val info = imageUrls[position]
        // Inflated with attachToRoot false and then added by hand below, so the view is attached
        // exactly once.
        val binding = ItemMediaViewBinding.inflate(LayoutInflater.from(container.context), container, false)
        when(info.mediaType) {
            MediaType.PHOTO -> {
                binding.playView.gone()
                binding.photoView.setOnClickListener {
                    activity.finish()
                }
            }
            MediaType.VIDEO -> {
                binding.playView.visible()
                binding.photoView.setOnClickListener {
                    // The player gets the same URL as its "videoPath" extra and is told the
                    // preview is external.
                    binding.root.context.startActivity(Intent(binding.root.context, PictureVideoPlayActivity::class.java).apply {
                        putExtra("videoPath", info.url)
                        putExtra("isExternalPreviewVideo", true)
                    })
                }
            }
            else -> {}
        }
        Glide.with(activity)
            .load(info.url)
            .fitCenter()
            .into(binding.photoView)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object is the root view from instantiateItem, so the cast holds for every page this
        // adapter created.
        container.removeView(obj as View)
    }
}
