package com.belberix.shield.police.ui.tools

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import com.belberix.shield.police.R
import com.belberix.shield.police.data.HttpConfig
import com.belberix.shield.police.data.local.ToolBoxSearch
import com.belberix.shield.police.databinding.ActivitySearchResultBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.setStatusBar
import com.belberix.shield.police.viewmodels.SearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 查询结果页：查询工具的返回结果按行显示在表格中，IP定位另在地图上标出经纬度
 */
@AndroidEntryPoint(BaseActivity::class)
class SearchResultActivity : Hilt_SearchResultActivity() {

    private val vm: SearchResultViewModel by viewModels()
    private lateinit var binding: ActivitySearchResultBinding

    companion object {
        private const val SEARCH_TYPE = "search_type"
        private const val SEARCH_RESULT = "search_result"
        private const val SEARCH_TARGET = "search_target"

        fun start(ctx: Context, search: ToolBoxSearch, result: HashMap<String, String>, target: String) {
            val intent = Intent(ctx, SearchResultActivity::class.java)
            intent.putExtra(SEARCH_TYPE, search)
            intent.putExtra(SEARCH_RESULT, result)
            intent.putExtra(SEARCH_TARGET, target)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val search = intent.getSerializableExtra(SEARCH_TYPE) as ToolBoxSearch
        @Suppress("UNCHECKED_CAST")
        val result = intent.getSerializableExtra(SEARCH_RESULT) as? HashMap<String, String> ?: HashMap()
        val target = intent.getStringExtra(SEARCH_TARGET) ?: ""
        initView(search, result, target)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, true)
    }

    private fun initView(search: ToolBoxSearch, result: HashMap<String, String>, target: String) {
        // 结果行由 view model 按查询类型生成，再逐行加入表格
        vm.createMap(result, search, target)
        vm.addMapTo(binding.tableLayout)

        val lat = result["lat"]
        val lng = result["lng"]
        // 只有IP定位带经纬度，其它查询不显示地图
        if (search == ToolBoxSearch.IP_LOCATION && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            binding.baiduMapView.settings.javaScriptEnabled = true
            binding.baiduMapView.settings.domStorageEnabled = true
            binding.baiduMapView.loadUrl("${HttpConfig.BAIDU_MAP_LINK}?lat=$lat&lng=$lng")
        } else {
            binding.baiduMapView.gone()
        }
    }
}
