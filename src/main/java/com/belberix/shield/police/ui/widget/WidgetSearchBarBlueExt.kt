/*
 * Binding extensions that clear the search bar's inputHint text or set it to a phone string.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.databinding.WidgetSearchBarBlueBinding

//清除搜索话
fun WidgetSearchBarBlueBinding.clearPhone() {
    this@clearPhone.inputHint.text = ""
}

//设置搜索话
fun WidgetSearchBarBlueBinding.setPhone(phone: String?) {
    this@setPhone.inputHint.text = phone
}
