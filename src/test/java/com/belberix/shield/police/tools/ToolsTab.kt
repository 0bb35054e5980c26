package com.belberix.shield.police.tools

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The main screen's tools tab as the user sees it. */
internal object ToolsTab {

    /** Signs in as police01; what the main screen asked to start by itself (the notification permission) is passed over. */
    fun signIn(): MainActivity = AppRun.signIn().also { while (AppRun.nextStarted() != null) Unit }

    /** Taps the bottom bar's tab [item] and waits for the tools catalogue to be shown; gives the window's root. */
    fun open(main: MainActivity, item: Int = R.id.action_tool): View {
        val root = main.window.decorView
        (AppRun.find(root) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = item
        AppRun.idleUntil { runCatching { tool(root, "IP归属地") }.isSuccess }
        while (AppRun.nextStarted() != null) Unit
        return root
    }

    /** The catalogue's cell of the tool named [name]. */
    fun tool(root: View, name: String): View = AppRun.find(root.findViewById(R.id.tool_container)) { cell(it) == name }

    /** The names in the recent-tools rows, in their order. */
    fun recent(root: View): List<String> = listOf(R.id.layout_line1, R.id.layout_line2).flatMap { row ->
        val line = root.findViewById<android.view.ViewGroup>(row)
        (0 until line.childCount).mapNotNull { cell((line.getChildAt(it) as android.view.ViewGroup).getChildAt(0)) }
            .filter { it.isNotEmpty() }
    }

    private fun cell(v: View): String? =
        if (v.id == R.id.layout_tool_box && v.isShown) v.findViewById<TextView>(R.id.tool_name).text.toString() else null

    /** Types [text] into a search bar (widget_search_title) under [root] and taps its search button. */
    fun search(root: View, text: String) {
        root.findViewById<EditText>(R.id.edittext).setText(text)
        root.findViewById<View>(R.id.search).performClick()
    }
}
