package com.belberix.shield.police.viewmodels.forewarn

import androidx.lifecycle.ViewModel
import com.belberix.shield.police.data.remote.entity.Warning
import javax.inject.Inject

class CallbackDetailViewModel @Inject constructor() : ViewModel() {
    private var _waring: Warning? = null

    fun setWaring(warning: Warning) {
        _waring = warning
    }

    /**
     * Returns null until setWaring has been called.
     */
    fun getWaring(): Warning? {
        return _waring
    }
}
