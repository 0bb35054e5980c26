/*
 * Shows a tool screen with a pull-to-refresh layout, a two-row grid of recent tools and a category
 * list tied to an anchor scroll view. ToolViewModel LiveData feeds the views. Refreshing reloads
 * the tool box and the bound-user list, and each logSuccess event loads the tool box again. The
 * bound-user observer copies the current user's unit_path into toolModel.path. Failures show the
 * error and end the refresh.
 */
package com.belberix.shield.police.ui.tools

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.luck.picture.lib.immersive.LightStatusBarUtils
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.Tool
import com.belberix.shield.police.databinding.FragmentToolBinding
import com.belberix.shield.police.databinding.WidgetToolBinding
import com.belberix.shield.police.ui.widget.AnchorPointScrollView
import com.belberix.shield.police.ui.widget.binding
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.viewmodels.ToolViewModel
import com.belberix.shield.police.viewmodels.UserLogViewModel
import com.belberix.shield.police.viewmodels.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ToolFragment : Hilt_ToolFragment(), AnchorPointScrollView.OnViewPointChangeListener {

    /**
     * model and logVM are scoped to the activity and shared with its other screens, while
     * toolModel belongs to this fragment alone.
     */
    private val model: UserViewModel by activityViewModels()
    private val toolModel: ToolViewModel by viewModels()
    private val logVM: UserLogViewModel by activityViewModels()

    private lateinit var binding: FragmentToolBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set before initView and subscribeUI, since both read it.
        binding = FragmentToolBinding.inflate(inflater, container, false)
        initView()
        subscribeUI(inflater)
        return binding.root
    }

    private fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            toolModel.getToolBox()
            model.initBindingUser()
        }

        binding.anchorScrollView.setOnViewPointChangeListener(this)
        binding.anchorScrollView.setFixBottom(true)
    }

    override fun onResume() {
        super.onResume()
        LightStatusBarUtils.setLightStatusBar(requireActivity(),true)
        SystemUtils.setStatusBarColor(requireActivity(), R.color.white)
    }


    private fun initByToolList(tools: List<Tool>,inflater: LayoutInflater){
       // Both rows are cleared first so that each new recent-tool list replaces the old cells
       // rather than adding to them.
       binding.layoutLine1.removeAllViews()
       binding.layoutLine2.removeAllViews()
        // The second row shows only with more than four tools, so 3 tools hide it and 6 show it.
        binding.layoutLine2.visibility = if(tools.size>4){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The grid always gets eight equal-weight cells, four per row. Cells past the list end get
        // an empty widget so spacing stays the same, and tools after index 7 are not shown.
        for (i in 0..7){
            val layout = FrameLayout(requireContext())
            val params = LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1f)
            layout.layoutParams = params
            if(i<4){
                binding.layoutLine1.addView(layout)
            }else if(i in 4..8){
                binding.layoutLine2.addView(layout)
            }
            if(i<tools.size) {
                val toolBinding = WidgetToolBinding.inflate(inflater)
                layout.addView(toolBinding.root)
                toolBinding.binding(tools[i]) { _, tool ->
                    toolModel.onToolClick(tool, requireContext())
                }
            }else {
                val toolBinding = WidgetToolBinding.inflate(inflater)
                layout.addView(toolBinding.root)
            }
        }
    }

    private fun subscribeUI(inflater: LayoutInflater) {
        logVM.logSuccess.observe(viewLifecycleOwner) {
            toolModel.getToolBox()
        }

        toolModel.toolLiveData.observe(viewLifecycleOwner) {
            // Each tool box result ends the pull-to-refresh animation.
            binding.smartRefreshLayout.finishRefresh()
            toolModel.createToolList()
            // Category widgets are inflated into toolContainer, and their bindings are passed to
            // the anchor scroll view as its scroll points.
            val widgetBinds = toolModel.addCategoryByData(inflater, binding.toolContainer)
            binding.anchorScrollView.addScrollView(widgetBinds)
        }

        toolModel.recentToolLiveData.observe(viewLifecycleOwner) {
            initByToolList(it, inflater)
        }

        model.bindingUserLiveData.observe(viewLifecycleOwner){
            // Only entries whose id equals the current userId read as an Int are kept. If none
            // match, path keeps its old value.
            val index = it.filter {data->
                model.currentUser?.userId?.toInt()==data.id
            }
            val data = index.firstOrNull() ?: return@observe
            toolModel.path = data.unit_path
        }

        toolModel.failureLiveData.observe(viewLifecycleOwner) {
            it?.let {
                it.receiveException(requireContext())
            }
            // The refresh also ends on failure, even when the failure value is null.
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * All three scroll-point callbacks are empty, so scroll changes do nothing here.
     */
    override fun onPointChange(index: Int, isScrollBottom: Boolean) {}

    override fun onScrollPointChange(previousDistance: Int, nextDistance: Int, index: Int) {}

    override fun onScrollPointChangeRatio(
        previousFleeRatio: Float,
        nextEnterRatio: Float,
        index: Int,
        scrollPixel: Int,
        isScrollBottom: Boolean
    ) {}

}
