package com.belberix.shield.police.ui.dialog

/**
 * Receives the account and password from BindNewAccountDialog's commit button.
 */
interface BindNewAccountInterface {
    fun commit(
        account: String,
        password: String
    )
}
