/*
 * Shows one key and value pair as a TableRow by inflating item_search_result into itself. It reads
 * no XML attributes, so both cells keep whatever the layout defines until setKey, setValue or
 * setKeyMap writes them.
 */
package com.belberix.shield.police.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableRow
import android.widget.TextView
import com.belberix.shield.police.R

/**
 *@name:SearchResultItem
 *@purpose:查询结果
 */
class SearchResultItem @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : TableRow(ctx, attrs) {

    private val keyTextView: TextView
    private val valueTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_search_result, this, true)
        keyTextView = findViewById(R.id.row_key)!!
        valueTextView = findViewById(R.id.row_value)!!
    }

    fun setKey(key: String) {
        keyTextView.text = key
    }

    fun setValue(value: String) {
        valueTextView.text = value
    }

    fun setKeyMap(key: String, value: String) {
        keyTextView.text = key
        valueTextView.text = value
    }
}
