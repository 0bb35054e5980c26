/*
 * Shows a detail screen for one NACAItem, either a police officer or a unit, with a statistics
 * list loaded through UserOrgViewModel. The companion start method packs the item, screen type,
 * flags, wechat and path into Intent extras. onCreate inflates the layout, then initView reads
 * those extras, fills the header and asks the view model for police or unit data depending on the
 * type. subscribeUI then sends whichever list arrives into one shared adapter and passes failures
 * to receiveException.
 */
package com.belberix.shield.police.ui.statistics

import com.belberix.shield.police.ui.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belberix.shield.police.adapter.statistics.NACAPoliceAdapter
import com.belberix.shield.police.data.remote.entity.statistics.NACAItem
import com.belberix.shield.police.databinding.ActivityPolicemanDetailBinding
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.statistics.UserOrgViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseActivity as the real superclass, and the class extends the
 * Hilt-generated Hilt_PoliceDetailActivity that sits between them.
 */
@AndroidEntryPoint(BaseActivity::class)
class PoliceDetailActivity : Hilt_PoliceDetailActivity() {
    private lateinit var binding: ActivityPolicemanDetailBinding
    private val vm: UserOrgViewModel by viewModels()
    private lateinit var adapter: NACAPoliceAdapter
    private var item: NACAItem? = null
    private var type = 0
    /**
     * The "-1" default matches the fallback initView uses when the extra is absent.
     */
    private var wechat = "-1"
    private var path = ""
    private var my = false

    companion object {
        const val TYPE_POLICE = 0
        const val TYPE_UNIT = 1
        private const val ITEM = "item"
        private const val TYPE = "type"
        private const val MY = "my"
        private const val WECHAT = "wechat"
        private const val PATH = "path"
        /**
         * type is expected to be TYPE_POLICE or TYPE_UNIT; any other value sets no title and
         * starts no request.
         */
        fun start(ctx: Context, item: NACAItem, wechat: String, path: String, type: Int, my: Boolean) {
            val intent = Intent(ctx, PoliceDetailActivity::class.java)
            intent.putExtra(ITEM, item)
            intent.putExtra(TYPE, type)
            intent.putExtra(MY, my)
            intent.putExtra(WECHAT, wechat)
            intent.putExtra(PATH, path)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicemanDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeUI()
    }

    private fun initView() {
        adapter = NACAPoliceAdapter()
        binding.recyclerView.adapter = adapter
        // If the extra is missing, item stays null, the name shows empty and the police request
        // falls back to id 1.
        item = intent.getParcelableExtra<NACAItem>(ITEM)
        wechat = intent.getStringExtra(WECHAT) ?: "-1"
        path = intent.getStringExtra(PATH) ?: ""
        my = intent.getBooleanExtra(MY, false)
        binding.name.text = item?.name ?: ""
        binding.download.text = item?.download.toString()
        binding.register.text = item?.install.toString()
        // Only item types 1 and 2 show the administrator label; every other type, including a null
        // item, hides the role view.
        if (item?.type == 1 || item?.type == 2) {
            binding.role.text = "管理员"
        } else {
            binding.role.visibility = View.GONE
        }
        type = intent.getIntExtra(TYPE, 0)
        when (type) {
            TYPE_POLICE -> {
                binding.titleBar.setTitle("查看民警")
                vm.nacaStatisticsPolice(path, wechat, item?.id ?: 1)
            }

            TYPE_UNIT -> {
                binding.titleBar.setTitle("查看单位")
                vm.nacaStatisticsUnit(path, wechat, my)
            }
        }
    }

    private fun subscribeUI() {
        // Both streams feed the same adapter, so whichever emits last replaces the displayed list.
        vm.nacaPoliceLiveData.observe(this) { list ->
            adapter.submitList(list)
        }
        vm.nacaUnitLiveData.observe(this) { list ->
            adapter.submitList(list)
        }
        vm.failure.observe(this) {
            // Null failure values are ignored.
            it?.let { it.receiveException(this) }
        }
    }
}
