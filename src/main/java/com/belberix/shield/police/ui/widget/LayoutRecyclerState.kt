/*
 * Extensions that attach an adapter to a shared list-state layout and toggle its list, empty,
 * no-more and network-error views; setRecyclerViewError switches to the error view.
 */
package com.belberix.shield.police.ui.widget

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belberix.shield.police.adapter.AdapterHelper
import com.belberix.shield.police.databinding.LayoutRecyclerStateBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

/**
 * 设置通用的布局和网络错误重试回调
 */
fun LayoutRecyclerStateBinding.setRecyclerView(adapter:PagingDataAdapter<*,*>,refreshLayout:SmartRefreshLayout?=null,
                                               callback:()->Unit){
    recyclerview.adapter = adapter
    AdapterHelper.pagingAdapterAddCommonListener(adapter,refreshLayout,layoutErrNetwork,
        noData,txtNoData,recyclerview,layoutNoMore){
        callback()
    }

    retry.setOnClickListener {
        // Paging retry re-runs the failed load through the adapter; the list variant sends retry
        // to the caller's callback instead.
        adapter.retry()
    }
}

fun LayoutRecyclerStateBinding.setRecyclerView(adapter: ListAdapter<*, *>,callback: () -> Unit){
    recyclerview.adapter = adapter
    layoutErrNetwork.gone()
    layoutNoMore.gone()
    // The empty check uses the item count at the moment of this call; later list submissions do
    // not re-run it.
    if (adapter.itemCount == 0){
        noData.visible()
    }else {
        recyclerview.visible()
        noData.gone()
    }
    retry.setOnClickListener {
        callback()
    }

}

fun LayoutRecyclerStateBinding.setRecyclerViewError(){
    recyclerview.gone()
    layoutErrNetwork.visible()
    noData.gone()
}
