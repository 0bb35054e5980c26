package com.belberix.shield.police.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 承接 App.setErr 分发到前台页面的异常，页面观察 eLiveData 后处理登出等。
 */
@HiltViewModel
class BaseViewModel @Inject constructor() : ViewModel() {

    val eLiveData = MutableLiveData<Exception>()

    /**
     * App.setErr 可能在 IO 线程调用，所以用 postValue。
     */
    fun setException(e: Exception) {
        eLiveData.postValue(e)
    }
}
