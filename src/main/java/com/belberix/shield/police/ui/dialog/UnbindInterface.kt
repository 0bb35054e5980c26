/*
 * Single callback that UnbindDialog invokes when its confirm button is pressed.
 */
package com.belberix.shield.police.ui.dialog

interface UnbindInterface {
    fun confirm()
}
