/*
 * Copies a group name into the groupName text view, either from a stored BindingUser or from a
 * remote BindingData.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.WidgetGroupWhiteBinding

fun WidgetGroupWhiteBinding.init(bindingUser: BindingUser) {
    groupName.text = bindingUser.groupName
}

fun WidgetGroupWhiteBinding.update(bindingData: BindingData) {
    groupName.text = bindingData.name
}
