package com.belberix.shield.police.ui.widget

import com.belberix.shield.police.databinding.ItemSearchResultBinding

/**
 * 查询结果的一行：左边字段名，右边字段值
 */
fun ItemSearchResultBinding.setKeyValue(key: String, value: String) {
    rowKey.text = key
    rowValue.text = value
}
