/*
 * Fills a category block: sets its title, gives the recycler a fresh ToolAdapter built with
 * callback, submits the category's tools, and returns the title view to the caller.
 */
package com.belberix.shield.police.ui.widget

import android.view.View
import android.widget.TextView
import com.belberix.shield.police.adapter.ToolAdapter
import com.belberix.shield.police.data.remote.entity.CategoryTools
import com.belberix.shield.police.data.remote.entity.Tool
import com.belberix.shield.police.databinding.WidgetToolCategoryBinding

fun WidgetToolCategoryBinding.setCategoryTool(categoryTools: CategoryTools, callback: (View, Tool) -> Unit): TextView {
    categoryTitle.text = categoryTools.title
    val toolAdapter = ToolAdapter(callback)
    toolRecycler.adapter = toolAdapter
    toolAdapter.submitList(categoryTools.tools)
    return categoryTitle
}
