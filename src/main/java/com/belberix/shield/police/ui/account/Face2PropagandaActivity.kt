/*
 * Presents a screen with an auto-playing four-page banner and three tappable areas that open the
 * statistics, billboard and code screens. Callers open it through start, which stores the app id
 * as an extra that initView later reads back. onCreate must inflate and set the binding before
 * calling initView, because initView configures the banner and attaches listeners to views from
 * that binding. The app id is not used here except to pass it unchanged to Face2CodeActivity.
 */
package com.belberix.shield.police.ui.account

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.account.PropagandaGuideAdapter
import com.belberix.shield.police.databinding.ActivityFace2PropagandaBinding
import com.to.aboomy.pager2banner.IndicatorView
import com.to.aboomy.pager2banner.ScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class Face2PropagandaActivity : Hilt_Face2PropagandaActivity() {

    private lateinit var binding: ActivityFace2PropagandaBinding

    companion object {

        private const val APP_ID = "appId"
         /**
          * APP_ID is the extra key both here and in initView, so the two stay in step through this
          * one constant.
          */
         fun start(ctx: Context, appId: String) {
            val intent = Intent(ctx, Face2PropagandaActivity::class.java)
            intent.putExtra(APP_ID, appId)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFace2PropagandaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {

        // Selected dots get a ratio of 3 against 1 for unselected ones, while both keep a radius
        // of 2.
        val indicatorView: IndicatorView = IndicatorView(this)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(0)
            .setIndicatorColor(baseContext.getColor(R.color.color_text_grey_900))
            .setIndicatorSelectorColor(baseContext.getColor(R.color.color_confirm_bg))
        binding.banner.setAutoPlay(true)
            .setIndicator(indicatorView)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setPagerScrollDuration(3000)
            .setAutoTurningTime(4000)
            .addPageTransformer(ScaleInTransformer())
            .setAdapter(
                PropagandaGuideAdapter(
                    arrayListOf(
                        "1",
                        "2",
                        "3",
                        "4"
                    )
                )
            )

        // A missing extra becomes an empty string, so Face2CodeActivity always receives a non-null
        // id.
        val appId = intent.getStringExtra(APP_ID) ?: ""

        binding.statistics.setOnClickListener {
            PropagandaStatisticsActivity.start(this)
        }

        binding.billboard.setOnClickListener {
            PropagandaBillboardActivity.start(this)
        }

        binding.layoutPropaganda.setOnClickListener {
            Face2CodeActivity.start(this, appId)
        }
    }
}
