/*
 * Shared helpers for the list screens: a generic equals-based DiffUtil comparator used by the
 * adapters, and one load-state listener that switches a paged list between its list, empty,
 * network-error and no-more layouts. The listener reads only the refresh state, so append and
 * prepend errors never change these layouts.
 */
package com.belberix.shield.police.adapter

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.receiveException
import com.belberix.shield.police.utils.visible

object AdapterHelper {

    /**
     * 通用的 DiffUtil 比较器：同一条目与内容都按 equals 比较（data class 比较字段，其他类比较引用）。
     */
    fun <T : Any> createDefaultComparator(): DiffUtil.ItemCallback<T> {
        return object : DiffUtil.ItemCallback<T>() {
            /**
             * Because identity is equals, an item whose fields change counts as one removal plus
             * one insertion rather than an in-place change, so DiffUtil redraws it as a new row.
             */
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }

            /**
             * Lint flags equals on a generic item; the annotation silences that check.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * 分页列表通用的加载状态处理：只看 refresh 状态，在列表、暂无数据、网络错误三种布局之间切换。
     * 预警类错误（ForewarnException）显示在暂无数据处并调用 callback 清空列表；其他错误显示网络错误布局。
     * 加载满 20 条以上时显示“没有更多”。
     */
    fun pagingAdapterAddCommonListener(
        adapter: PagingDataAdapter<*, *>,
        refreshLayout: SmartRefreshLayout?,
        layoutErrNetwork: LinearLayout,
        noData: LinearLayout,
        txtNoData: TextView,
        recyclerView: RecyclerView,
        layoutNoMore: LinearLayout,
        callback: () -> Unit
    ) {
        // Each call adds another listener, so calling this twice on one adapter runs both on every
        // state change.
        adapter.addLoadStateListener {
            // 每次状态变化都结束下拉刷新
            refreshLayout?.finishRefresh()
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    // For example, a ForewarnException with message M shows the no-data layout
                    // with M and calls callback; the recycler view's visibility is left as it was
                    // in this branch.
                    if (refresh.error is ForewarnException) {
                        layoutErrNetwork.gone()
                        noData.visible()
                        callback()
                        txtNoData.text = refresh.error.message
                    } else {
                        noData.gone()
                        layoutErrNetwork.visible()
                        recyclerView.gone()
                        // The whole LoadState.Error and the context are passed on, and
                        // receiveException decides what the user sees.
                        refresh.receiveException(recyclerView.context)
                    }
                }
                is LoadState.Loading -> {

                }
                is LoadState.NotLoading -> {
                    layoutErrNetwork.gone()
                    // A finished refresh with zero items shows the no-data layout; the recycler
                    // view is only made visible when items exist.
                    if (adapter.itemCount == 0) {
                        noData.visible()
                    } else {
                        recyclerView.visible()
                        noData.gone()
                    }
                    // snapshot().size counts the loaded snapshot, placeholders included. For
                    // example, 19 keeps layoutNoMore hidden and 20 shows it, whatever the source
                    // says about further pages.
                    if (adapter.snapshot().size >= 20) {
                        layoutNoMore.visible()
                    } else {
                        layoutNoMore.gone()
                    }
                }
            }
        }
    }
}
