/*
 * Shows a bottom sheet for choosing an organization from the OrgArchiveData tree, either by
 * drilling down level by level or by keyword search. Tapping a list item makes it the current
 * selection, adds a breadcrumb TextView tagged with its id, and lists its children. Tapping a
 * breadcrumb goes back to that level and removes every later breadcrumb. Confirm passes the
 * current selection to the callback. Search flattens the whole tree into markParentDataMap and
 * lists the name matches, and tapping a match calls the callback at once.
 */
package com.belberix.shield.police.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belberix.shield.police.adapter.statistics.OrgSearchAdapter
import com.belberix.shield.police.adapter.statistics.OrgSelectAdapter
import com.belberix.shield.police.data.remote.entity.OrgArchiveData
import com.belberix.shield.police.data.remote.entity.OrgMarkParentData
import com.belberix.shield.police.databinding.DialogOrgPickBinding
import com.belberix.shield.police.ui.widget.lockableview.DisplayUtil
import com.belberix.shield.police.utils.SystemUtils
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible

class OrgPickDialog(val ctx: Activity, val data: List<OrgArchiveData>, callback: (OrgArchiveData) -> Unit) : BottomSheetDialog(ctx) {
    private val binding = DialogOrgPickBinding.inflate(layoutInflater)
    /**
     * Flattened copy of the tree keyed by org id, rebuilt on each search; a repeated id overwrites
     * the earlier entry.
     */
    private val markParentDataMap = mutableMapOf<Int, OrgMarkParentData>()
    /**
     * One reused list: it is cleared at the start of each search and handed to searchAdapter.
     */
    private val searchResult = arrayListOf<OrgMarkParentData>()
    private var adapter: OrgSelectAdapter? = null
    private var searchAdapter: OrgSearchAdapter? = null
    /**
     * The node tapped most recently, in the list or in the breadcrumbs; while it is null, confirm
     * only dismisses and the callback is not called.
     */
    private var selectOrgData: OrgArchiveData? = null

    init {
        setContentView(binding.root)
        // Each tap goes down one level: it records the node, adds a breadcrumb and shows the
        // children, or an empty list for a leaf, so selectTips appears only while deeper levels
        // exist.
        adapter = OrgSelectAdapter {
            selectOrgData = it
            addNameToContainer(it)
            if (hasChildren(it)) {
                adapter?.submitList(it.children)
            } else {
                adapter?.submitList(arrayListOf())
            }
            binding.selectTips.isVisible = hasChildren(it)
        }
        // A search hit skips the confirm step: it reports an OrgArchiveData built from only the
        // name and path, with the other fields left at their defaults, and closes the sheet.
        searchAdapter = OrgSearchAdapter(markParentDataMap,) { markData ->
            val data = OrgArchiveData(name = markData.name, unit_path = markData.path)
            callback(data)
            dismiss()
        }
        binding.recyclerview.adapter = adapter
        adapter?.submitList(data)
        binding.cancelPick.setOnClickListener {
            dismiss()
        }
        binding.confirmPick.setOnClickListener {
            selectOrgData?.let { it1 -> callback(it1) }
            dismiss()
        }
        binding.searchBtn.setOnClickListener {
            SystemUtils.closeSoftKeyboard(ctx)
            search()
        }
        binding.searchInput.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SystemUtils.closeSoftKeyboard(ctx)
                search()
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }
    }

    /**
     * An empty keyword brings back the tree list and the breadcrumbs; any other keyword swaps in
     * the results list. Exceptions are passed to receiveException instead of being thrown.
     */
    private fun search() {
        val keyword = binding.searchInput.text.toString()
        try {
            // Cleared first so that matches from an earlier keyword do not pile up.
            searchResult.clear()
            if (!TextUtils.isEmpty(keyword)) {
                // 进行查询
                findDataByTarget(keyword, data)
                binding.searchRecyclerview.adapter = searchAdapter
                searchAdapter?.submitList(searchResult)
                binding.recyclerview.gone()
                binding.searchRecyclerview.visible()
                binding.scrollView.gone()
            } else {
                binding.recyclerview.visible()
                binding.searchRecyclerview.gone()
                binding.scrollView.visible()
            }
        } catch (t: Exception) {
            t.receiveException(ctx)
        }
    }

    private fun findDataByTarget(target: String, dataList: List<OrgArchiveData>) {
        // 对树形数据进行标记
        markDataParent(dataList) // 标记完成后markMap存在所有的树形数据
        // 在markMap中进行搜索目标,找到name包含目标的
        searchInMarkList(target)
    }

    /**
     * Walks the tree depth first, storing each node with its parent id (null for roots) and then
     * recursing into its children. Example: root A (id 1) with child B (id 2) gives {1→(A, null),
     * 2→(B, 1)}.
     */
    private fun markDataParent(dataList: List<OrgArchiveData>, parentData: OrgArchiveData? = null) {
        for (i in dataList.indices) {
            val markParentData = OrgMarkParentData(
                dataList[i].id,
                dataList[i].name,
                dataList[i].unit_path,
                parentData?.id
            )
            markParentDataMap[markParentData.id] = markParentData
            dataList[i].children?.let {
                markDataParent(it, dataList[i])
            }
        }
    }

    private fun searchInMarkList(target: String){
        for ((key, value) in markParentDataMap) {
            // This is a case-sensitive substring test. mutableMapOf keeps insertion order, so
            // results come out in depth-first order.
            if (value.name.contains(target)) {
                searchResult.add(value)
            }
        }
    }
    private fun addNameToContainer(data: OrgArchiveData) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A 16dp end margin spaces the breadcrumbs apart.
        params.marginEnd = DisplayUtil.dip2px(ctx, 16f)
        val textView = TextView(ctx)
        textView.text = data.name
        textView.layoutParams = params
        // The tag lets getClickViewIndex find this breadcrumb again.
        textView.tag = data.id
        textView.setOnClickListener {
            selectOrgData = data
            adapter?.submitList(data.children)
            binding.selectTips.isVisible = hasChildren(data)
            val index = getClickViewIndex(data)
            removeTextViewByIndex(index)
        }
        binding.container.addView(textView)
    }

    /**
     * Removes the breadcrumbs after position index and keeps the tapped one. The loop walks
     * downward so each removal does not shift indices still to be visited. Example: with [A, B, C]
     * and A tapped (index 0), C and then B are removed; an index of -1 removes nothing.
     */
    private fun removeTextViewByIndex(index: Int) {
        for (i in binding.container.childCount downTo 0) {
            val view = binding.container.getChildAt(i)
            if (view != null && index != -1 && index < i) {
                binding.container.removeView(view)
            }
        }
    }

    /**
     * Returns the position of the last breadcrumb whose tag equals data.id, or -1 if none matches.
     */
    private fun getClickViewIndex(data: OrgArchiveData): Int {
        var index = -1
        for (i in 0 until binding.container.childCount) {
            val view = binding.container.getChildAt(i)
            if (view != null && view.tag == data.id) {
                index = i
            }
        }
        return index
    }

    /**
     * Both null and empty children count as a leaf.
     */
    private fun hasChildren(orgArchiveData: OrgArchiveData): Boolean {
        orgArchiveData.children?.let {
            return it.isNotEmpty()
        }
        return false
    }
}
