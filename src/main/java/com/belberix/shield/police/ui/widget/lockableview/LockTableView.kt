package com.belberix.shield.police.ui.widget.lockableview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.databinding.WidgetLocktablecontentviewBinding
import com.belberix.shield.police.databinding.WidgetLocktableviewBinding
import com.belberix.shield.police.ui.widget.xrecylerview.XRecyclerView

/**
 * 锁定首行首列的表格。mTableDatas 的第一行是表头，每行第一格是首列；首列和表头不动，其余各列
 * 一起横向滚动，表头跟着表体横向同步。上下滚动、加载更多由 tableScrollView 负责，它唯一的条目
 * 是表体（左边首列一个列表，右边可横滚的其余列一个列表）。
 * 各 set 方法可链式调用，最后 show() 把表格放进 mContentView（替换里面原有的 View）。
 */
class LockTableView(
    private val mContext: Context,
    private val mContentView: ViewGroup,
    private var mTableDatas: ArrayList<ArrayList<String>>
) {

    interface OnLoadingListener {
        fun onRefresh(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>?)
        fun onLoadMore(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>)
    }

    private val binding = WidgetLocktableviewBinding.inflate(LayoutInflater.from(mContext))
    private val contentBinding = WidgetLocktablecontentviewBinding.inflate(LayoutInflater.from(mContext))

    val tableScrollView: XRecyclerView
        get() = binding.tableScrollView

    private var isLockFristColumn = true
    private var isLockFristRow = true

    //以下尺寸单位：宽高和内边距 dp，字号 sp
    private var maxColumnWidth = 100
    private var minColumnWidth = 60
    private var minRowHeight = 20
    private var maxRowHeight = 60
    private var textViewSize = 14
    private var cellPadding = 10

    @ColorRes
    private var fristRowBackGroudColor = android.R.color.white
    @ColorRes
    private var tableHeadTextColor = android.R.color.black
    @ColorRes
    private var tableContentTextColor = android.R.color.black
    @ColorRes
    private var itemSeletor = android.R.color.transparent

    private var mOnLoadingListener: OnLoadingListener? = null
    private var mOnItemClickListenter: ((View, Int) -> Unit)? = null

    /**
     * 每列宽、每行高（px），按全部文字量出来再夹在最小最大值之间；行下标同 mTableDatas
     */
    private val columnWidths = ArrayList<Int>()
    private val rowHeights = ArrayList<Int>()

    private val lockAdapter = RowAdapter(true)
    private val mainAdapter = RowAdapter(false)

    fun setLockFristColumn(lock: Boolean): LockTableView {
        isLockFristColumn = lock
        return this
    }

    fun setLockFristRow(lock: Boolean): LockTableView {
        isLockFristRow = lock
        return this
    }

    fun setMaxColumnWidth(width: Int): LockTableView {
        maxColumnWidth = width
        return this
    }

    fun setMinColumnWidth(width: Int): LockTableView {
        minColumnWidth = width
        return this
    }

    fun setMinRowHeight(height: Int): LockTableView {
        minRowHeight = height
        return this
    }

    fun setMaxRowHeight(height: Int): LockTableView {
        maxRowHeight = height
        return this
    }

    fun setTextViewSize(size: Int): LockTableView {
        textViewSize = size
        return this
    }

    fun setCellPadding(padding: Int): LockTableView {
        cellPadding = padding
        return this
    }

    fun setFristRowBackGroudColor(@ColorRes color: Int): LockTableView {
        fristRowBackGroudColor = color
        return this
    }

    fun setTableHeadTextColor(@ColorRes color: Int): LockTableView {
        tableHeadTextColor = color
        return this
    }

    fun setTableContentTextColor(@ColorRes color: Int): LockTableView {
        tableContentTextColor = color
        return this
    }

    /**
     * 按下一行时该行的背景色
     */
    fun setOnItemSeletor(@ColorRes color: Int): LockTableView {
        itemSeletor = color
        return this
    }

    fun setOnLoadingListener(listener: OnLoadingListener): LockTableView {
        mOnLoadingListener = listener
        return this
    }

    /**
     * 点击表体一行，position 是该行在 mTableDatas 里的下标（锁定表头时第一行数据为 1）
     */
    fun setOnItemClickListenter(listener: (View, Int) -> Unit): LockTableView {
        mOnItemClickListenter = listener
        return this
    }

    /**
     * 换上新的全部数据（含表头），表格保持当前的滚动位置
     */
    fun setTableDatas(datas: ArrayList<ArrayList<String>>) {
        mTableDatas = datas
        refresh()
    }

    fun show() {
        mContentView.removeAllViews()
        mContentView.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 表头和表体的可横滚部分互相跟随
        binding.unlockHeadViewScrollView.onScrollListener = {
            contentBinding.lockScrollViewParent.scrollTo(it, 0)
        }
        contentBinding.lockScrollViewParent.onScrollListener = {
            binding.unlockHeadViewScrollView.scrollTo(it, 0)
        }
        contentBinding.lockRecyclerview.layoutManager = LinearLayoutManager(mContext)
        contentBinding.lockRecyclerview.isNestedScrollingEnabled = false
        contentBinding.lockRecyclerview.adapter = lockAdapter
        contentBinding.mainRecyclerview.layoutManager = LinearLayoutManager(mContext)
        contentBinding.mainRecyclerview.isNestedScrollingEnabled = false
        contentBinding.mainRecyclerview.adapter = mainAdapter

        contentBinding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tableScrollView.layoutManager = LinearLayoutManager(mContext)
        tableScrollView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(contentBinding.root) {}.apply { setIsRecyclable(false) }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        mOnLoadingListener?.let { listener ->
            tableScrollView.setLoadingListener(object : XRecyclerView.LoadingListener {
                override fun onRefresh() {
                    listener.onRefresh(tableScrollView, mTableDatas)
                }

                override fun onLoadMore() {
                    listener.onLoadMore(tableScrollView, mTableDatas)
                }
            })
        }
        refresh()
    }

    private fun refresh() {
        measureTable()
        val headColor = ContextCompat.getColor(mContext, fristRowBackGroudColor)
        binding.lockHeadView.setBackgroundColor(headColor)
        binding.unLockHeadView.setBackgroundColor(headColor)
        binding.unLockHeadView.removeAllViews()
        val showHead = isLockFristRow && mTableDatas.isNotEmpty()
        binding.lockHeadViewScrollView.visibility =
            if (showHead && isLockFristColumn) View.VISIBLE else View.GONE
        binding.unlockHeadViewScrollView.visibility = if (showHead) View.VISIBLE else View.GONE
        contentBinding.lockRecyclerview.visibility = if (isLockFristColumn) View.VISIBLE else View.GONE
        if (showHead) {
            setCell(binding.lockHeadViewText, 0, 0, true)
            for (column in firstMainColumn() until columnWidths.size) {
                binding.unLockHeadView.addView(createCell(0, column, true))
            }
        }
        lockAdapter.notifyDataSetChanged()
        mainAdapter.notifyDataSetChanged()
    }

    private fun firstRow(): Int = if (isLockFristRow) 1 else 0

    private fun firstMainColumn(): Int = if (isLockFristColumn) 1 else 0

    private fun dp(value: Int): Int = DisplayUtil.dip2px(mContext, value.toFloat())

    private fun measureTable() {
        val measurer = TextView(mContext)
        measurer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        measurer.textSize = textViewSize.toFloat()
        measurer.setPadding(dp(cellPadding), dp(cellPadding), dp(cellPadding), dp(cellPadding))
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val columnCount = mTableDatas.maxOfOrNull { it.size } ?: 0

        columnWidths.clear()
        for (column in 0 until columnCount) {
            var width = 0
            for (row in mTableDatas) {
                measurer.text = row.getOrElse(column) { "" }
                measurer.measure(unspecified, unspecified)
                width = maxOf(width, measurer.measuredWidth)
            }
            columnWidths.add(width.coerceIn(dp(minColumnWidth), dp(maxColumnWidth)))
        }
        // 文字超过最大列宽时换行，行高取这一行最高的格子
        rowHeights.clear()
        for (row in mTableDatas) {
            var height = 0
            for (column in 0 until columnCount) {
                measurer.text = row.getOrElse(column) { "" }
                measurer.measure(
                    View.MeasureSpec.makeMeasureSpec(columnWidths[column], View.MeasureSpec.EXACTLY),
                    unspecified
                )
                height = maxOf(height, measurer.measuredHeight)
            }
            rowHeights.add(height.coerceIn(dp(minRowHeight), dp(maxRowHeight)))
        }
    }

    private fun createCell(row: Int, column: Int, head: Boolean): TextView {
        val cell = TextView(mContext)
        setCell(cell, row, column, head)
        return cell
    }

    private fun setCell(cell: TextView, row: Int, column: Int, head: Boolean) {
        cell.text = mTableDatas[row].getOrElse(column) { "" }
        cell.textSize = textViewSize.toFloat()
        cell.gravity = Gravity.CENTER
        cell.setPadding(dp(cellPadding), dp(cellPadding), dp(cellPadding), dp(cellPadding))
        cell.setTextColor(
            ContextCompat.getColor(mContext, if (head) tableHeadTextColor else tableContentTextColor)
        )
        cell.layoutParams = LinearLayout.LayoutParams(columnWidths[column], rowHeights[row])
    }

    /**
     * 表体的一列（首列）或其余各列：每项是一行
     */
    private inner class RowAdapter(private val lock: Boolean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = maxOf(mTableDatas.size - firstRow(), 0)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rowView = LinearLayout(mContext)
            rowView.orientation = LinearLayout.HORIZONTAL
            return object : RecyclerView.ViewHolder(rowView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = position + firstRow()
            val rowView = holder.itemView as LinearLayout
            rowView.removeAllViews()
            val columns = if (lock) 0 until 1 else firstMainColumn() until columnWidths.size
            for (column in columns) {
                rowView.addView(createCell(row, column, false))
            }
            rowView.background = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    ColorDrawable(ContextCompat.getColor(mContext, itemSeletor))
                )
            }
            rowView.setOnClickListener { mOnItemClickListenter?.invoke(it, row) }
        }
    }
}
