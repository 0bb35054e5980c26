/*
 * Binds one tool tile: the name is always set, the icon loads only when its string is non-empty,
 * and taps pass the tapped view and tool to callback.
 */
package com.belberix.shield.police.ui.widget

import android.text.TextUtils
import android.view.View
import com.belberix.shield.police.data.remote.entity.Tool
import com.belberix.shield.police.databinding.WidgetToolBinding
import com.belberix.shield.police.utils.GlideHelper

fun WidgetToolBinding.binding(tool: Tool, callback: (View, Tool) -> Unit) {
    toolName.text = tool.toolName
    if (!TextUtils.isEmpty(tool.icon))
        GlideHelper.loadImage(this.root.context, tool.icon, toolIcon)
    layoutToolBox.setOnClickListener {
        callback(it, tool)
    }
}
