/*
 * Holds a single Warning handed in by setWaring and returns it from waring, which stays null until
 * setWaring has been called.
 */
package com.belberix.shield.police.viewmodels.forewarn

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.belberix.shield.police.data.remote.entity.Warning
import javax.inject.Inject

@HiltViewModel
class CallbackDetailViewModel @Inject constructor() : ViewModel() {
    private var _waring: Warning? = null

    fun setWaring(warning: Warning) {
        _waring = warning
    }

    val waring: Warning? get() {
        return _waring
    }
}
