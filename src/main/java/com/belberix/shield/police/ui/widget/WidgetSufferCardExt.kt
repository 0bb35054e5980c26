/*
 * Binds a sufferer card either from a full UserInfo with init or from a bare phone number with
 * setImportUser. Both paths end in setStatus, which writes the status text and colours it when it
 * matches one of four fixed strings. Copying the number and tap-to-call are offered only when
 * phoneCallable accepts the number, meaning it is non-empty and has no '*' mask.
 */
package com.belberix.shield.police.ui.widget

import android.view.View
import androidx.core.content.ContextCompat
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.UserInfo
import com.belberix.shield.police.databinding.WidgetSuffererCardBinding
import com.belberix.shield.police.utils.ClipboardHelper
import com.belberix.shield.police.utils.GlideHelper
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.getCallPhoneIntent

/**
 * 添加受害人信息
 */
fun WidgetSuffererCardBinding.init(userInfo: UserInfo, status: String) {
    GlideHelper.loadImage(root.context, userInfo.headimgurl, avatar)
    victimName.text = userInfo.nickname
    civilianPhone.text = userInfo.phone
    // select_unit_name may be null; the text is then set to null and the unit line shows empty.
    guardianOrg.text = userInfo.select_unit_name?.shirtName
    copyPhone.setOnClickListener {
        ClipboardHelper.copyToClipboard(root.context, userInfo.phone)
        ToastSingleton.toast(root.context, R.string.forewarn_copy_phone_success)
    }
    // Old labels are cleared first because the same binding may be bound again; binding two labels
    // and then three would otherwise show five.
    layoutLabels.removeAllViews()
    for (i in 0 until userInfo.label_info.size) {
        layoutLabels.addView(LabelTextView(root.context).apply {
            setText(userInfo.label_info[i])
        })
    }
    // For a masked number such as 12**34 the copy button is hidden and any earlier call listener
    // is removed.
    copyPhone.visibility = if (phoneCallable(userInfo.phone)) View.VISIBLE else View.GONE
    if (phoneCallable(userInfo.phone)) {
        civilianPhone.setOnClickListener { root.context.startActivity(getCallPhoneIntent(userInfo.phone)) }
    } else {
        civilianPhone.setOnClickListener(null)
    }
    address.text = userInfo.resident_addr
    // Made visible first because the else branch may have hidden it in an earlier bind.
    gender.visibility = View.VISIBLE
    if (userInfo.sex == "男性") {
        gender.setImageResource(R.drawable.ic_male)
    } else if (userInfo.sex == "女性") {
        gender.setImageResource(R.drawable.ic_female)
    } else {
        gender.visibility = View.GONE
    }
    //初始化背景
    setStatus(status)
}

/**
 * Shows only the phone and the import layout, hiding the profile sections that need a full
 * UserInfo.
 */
fun WidgetSuffererCardBinding.setImportUser(phone: String, status: String) {
    civilianPhone.text = phone
    copyPhone.visibility = if (phoneCallable(phone)) View.VISIBLE else View.GONE
    copyPhone.setOnClickListener {
        ClipboardHelper.copyToClipboard(root.context, phone)
        ToastSingleton.toast(root.context, R.string.forewarn_copy_phone_success)
    }
    layoutImport.visibility = View.VISIBLE
    avatar.visibility = View.GONE
    layoutWechat.visibility = View.GONE
    layoutLabelContainer.visibility = View.GONE
    layoutUnit.visibility = View.GONE
    layoutAddress.visibility = View.GONE
    layoutFeedback.visibility = View.GONE
    contactFamily.visibility = View.GONE
    setStatus(status)
}

private fun phoneCallable(phone: String): Boolean {
    return phone.isNotEmpty() && phone.contains("*").not()
}

/**
 * Only the four known status strings change the colour and background; any other value keeps the
 * colours set earlier.
 */
private fun WidgetSuffererCardBinding.setStatus(status: String) {
    forewarnStatus.text = status
    when (status) {
        "已劝阻-已被骗" -> {
            forewarnStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_stop))
            forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_red)
        }
        "已劝阻-未被骗" -> {
            forewarnStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_low_level))
            forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_green)
        }
        "劝阻中" -> {
            forewarnStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_billboard_item_follower))
            forewarnStatus.setBackgroundResource(R.drawable.shape_rounded_yellow)
        }
        "待劝阻" -> {
            forewarnStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_confirm_bg))
            forewarnStatus.setBackgroundResource(R.drawable.shape_circle_blue)
        }
    }
}
