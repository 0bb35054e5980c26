/*
 * Applies one shared look to a LockTableView: first row and first column locked, column widths
 * from 60 to 120, row heights from 20 to 120, text size 14, cell padding 12, and a white header
 * row with black text. initColumn forwards load-more events and item clicks to the caller's
 * lambdas. initWithNoCallback installs empty listeners instead. Both functions call show() before
 * touching tableScrollView, and both do nothing when the receiver is null.
 */
package com.belberix.shield.police.utils.view

import android.view.View
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.widget.lockableview.LockTableView
import com.belberix.shield.police.ui.widget.xrecylerview.XRecyclerView

import java.util.ArrayList

/**
 * callback receives the table's XRecyclerView and its data as a list of rows of cell strings;
 * itemCallback receives the clicked view and its position.
 */
fun LockTableView?.initColumn(
    callback: (mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) -> Unit,
    itemCallback:(view: View, position: Int)->Unit){
    if (this != null) {
        setLockFristColumn(true)
            .setLockFristRow(true)
            .setMaxColumnWidth(120)
            .setMinColumnWidth(60)
            .setMinRowHeight(20)
            .setMaxRowHeight(120)
            .setTextViewSize(14)
            .setFristRowBackGroudColor(R.color.white)
            .setTableHeadTextColor(R.color.black)
            .setTableContentTextColor(R.color.color_text_dark)
            .setCellPadding(12)
            //加载更多时回调 callback
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                // Passes the recycler and the current table data straight to callback without
                // copying or changing them.
                override fun onLoadMore(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>
                ) {
                    callback.invoke(mXRecyclerView,mTableDatas)
                }

                // Refresh events are ignored here, and pull-to-refresh is switched off on
                // tableScrollView below.
                override fun onRefresh(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>?
                ) {

                }

            })
            .setOnItemSeletor(R.color.white)
            .setOnItemClickListenter { item, position ->
                itemCallback.invoke(item, position)
            }
            .show()
        // These settings are applied after show() and switch off both load-more and
        // pull-to-refresh; 4 is passed as the refresh progress style as it stands.
        tableScrollView.setLoadingMoreEnabled(false)
        tableScrollView.setRefreshProgressStyle(4)
        tableScrollView.setPullRefreshEnabled(false)
    }
}

/**
 * Same configuration as initColumn, but with empty load and refresh handlers and no item-click
 * listener.
 */
fun LockTableView?.initWithNoCallback() {
    if (this != null) {
        setLockFristColumn(true)
            .setLockFristRow(true)
            .setMaxColumnWidth(120)
            .setMinColumnWidth(60)
            .setMinRowHeight(20)
            .setMaxRowHeight(120)
            .setTextViewSize(14)
            .setFristRowBackGroudColor(R.color.white)
            .setTableHeadTextColor(R.color.black)
            .setTableContentTextColor(R.color.color_text_dark)
            .setCellPadding(12)
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                override fun onLoadMore(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>
                ) {
                }

                override fun onRefresh(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>?
                ) {

                }

            })
            .setOnItemSeletor(R.color.white)
            .show()
        tableScrollView.setLoadingMoreEnabled(false)
        tableScrollView.setRefreshProgressStyle(4)
        tableScrollView.setPullRefreshEnabled(false)
    }
}
