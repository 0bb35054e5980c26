/*
 * Wires a two-state rank toggle: each button swaps the background, label and button over to the
 * other state, then reports the choice.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.databinding.WidgetRankSwitchBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

/**
 * Only the button for the other state is visible, so each tap flips the state.
 */
fun WidgetRankSwitchBinding.initView(callback: (Int) -> Unit) {
    btnBottom300.setOnClickListener {
        bgBottom300.visible()
        bgTop300.gone()
        txtBottom300.visible()
        txtTop300.gone()
        btnTop300.visible()
        btnBottom300.gone()

        // Reports 1 for the bottom state; the top button reports 0.
        callback.invoke(1)
    }

    btnTop300.setOnClickListener {
        bgBottom300.gone()
        bgTop300.visible()
        txtBottom300.gone()
        txtTop300.visible()
        btnTop300.gone()
        btnBottom300.visible()

        callback.invoke(0)
    }
}
