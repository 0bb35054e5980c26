/*
 * Extensions on the group-info binding: one forwards switch clicks to a callback, the other fills
 * group name and user from BindingData and role from BindingUser.
 */
package com.belberix.shield.police.ui.widget

import android.view.View
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.WidgetGroupInfoBinding

fun WidgetGroupInfoBinding.onSwitchListener(callback:(view: View)->Unit){
    switchGroup.setOnClickListener {
        callback(it)
    }
}

fun WidgetGroupInfoBinding.watchActiveAccount(bindingUser:BindingUser?,data:BindingData){
    groupName.text = data.name
    // A null bindingUser yields null, which clears the role text.
    role.text = bindingUser?.role
    userName.text = data.user
}
