/*
 * Supplies the footer row of a paged list. The load-state adapter asks for a holder, which is
 * built around the retry lambda given here, and each bind passes the current LoadState on to that
 * holder.
 */
package com.belberix.shield.police.adapter.forewarn

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * 预警列表的底部加载状态：加载中显示进度，出错显示错误信息和重试按钮，retry 由列表传入。
 */
class ForewarnFootAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ForewarnLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: ForewarnLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ForewarnLoadStateViewHolder {
        return ForewarnLoadStateViewHolder.create(parent, retry)
    }
}
