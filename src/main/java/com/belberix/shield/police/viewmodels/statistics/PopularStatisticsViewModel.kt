/*
 * Hilt-provided view model with no constructor dependencies; it runs its work in viewModelScope,
 * so any coroutine it starts is cancelled when the view model is cleared.
 */
package com.belberix.shield.police.viewmodels.statistics

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PopularStatisticsViewModel @Inject constructor() : ViewModel() {

    /**
     * 在 IO 线程启动一个空协程，目前不加载任何数据
     */
    fun getMoreData() {
        viewModelScope.launch(Dispatchers.IO) {}
    }


    /**
     * Holds one row as seven non-null String fields; being a data class, rows compare by value and
     * support copy.
     */
    data class RowData(
        val name: String,
        val fo: String,
        val sfo: String,
        val unfollow: String,
        val protect: String,
        val register: String,
        val family: String
    )
}
