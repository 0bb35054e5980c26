/*
 * Extension functions fill the personal statistics widget from binding records. Both init
 * overloads set the shown name, and hide the social code view only for one exact role string. The
 * update function fills the group and account text and makes the copy button pass the username to
 * the caller.
 */
package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.remote.entity.BindingData
import com.belberix.shield.police.databinding.WidgetPersonalStatisticsBinding
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

fun WidgetPersonalStatisticsBinding.init(bindingUser: BindingUser) {
    usernameTextview.text = bindingUser.groupName

    if (bindingUser.role == "客户端管理员") {
        personalSocialCode.gone()
    } else {
        personalSocialCode.visible()
    }
}

/**
 * Like the other init, but the name comes from bindingData while the role check still uses
 * bindingUser.
 */
fun WidgetPersonalStatisticsBinding.init(bindingData: BindingData, bindingUser: BindingUser) {
    usernameTextview.text = bindingData.user

    if (bindingUser.role == "客户端管理员") {
        personalSocialCode.gone()
    } else {
        personalSocialCode.visible()
    }
}


fun WidgetPersonalStatisticsBinding.update(bindingData: BindingData, callback: (String) -> Unit) {
    usernameTextview.text = bindingData.user

    groupName.text = bindingData.name
    account.text = "账号：${bindingData.username}"
    // Each update replaces the earlier listener, so the button always copies the latest username.
    copyToClipboard.setOnClickListener {
        callback.invoke(bindingData.username)
    }
}
