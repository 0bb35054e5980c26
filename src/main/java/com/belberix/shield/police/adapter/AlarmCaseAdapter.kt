/*
 * Binds paged CaseData into case cards and reports taps through the single callback given at
 * construction. Each holder maps three click targets to action codes 1, 2 and 3, and the caller
 * decides what each code does. The same callback is handed to every view holder.
 */
package com.belberix.shield.police.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.R
import com.belberix.shield.police.data.remote.entity.CaseData
import com.belberix.shield.police.databinding.ItemAlarmCaseBinding

/**
 * 警情列表。callback 的第二个参数是操作：1 删除，2 打开详情，3 打开案件码。
 */
class AlarmCaseAdapter(private val callback: (CaseData, Int) -> Unit) :
    PagingDataAdapter<CaseData, AlarmCaseAdapter.CaseViewHolder>(AdapterHelper.createDefaultComparator()) {

    companion object {
        private const val ACTION_DELETE = 1
        private const val ACTION_DETAIL = 2
        private const val ACTION_CODE = 3
    }

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        // 分页占位项为 null，不绑定
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val binding = ItemAlarmCaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CaseViewHolder(binding, callback)
    }

    class CaseViewHolder(
        val binding: ItemAlarmCaseBinding,
        val callback: (CaseData, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled card always reports its current
         * CaseData and not the one it showed first.
         */
        fun bind(data: CaseData) {
            // 状态颜色与案件详情页一致
            val color = when (data.status) {
                // For example, status 4 or 6 gives the red tint, while 5, 0 or any other unlisted
                // value falls to the low-level colour.
                1, 2 -> R.color.color_confirm_bg
                3 -> R.color.color_billboard_item_follower
                4, 6 -> R.color.color_red_txt
                else -> R.color.color_low_level
            }
            // getColorStateList turns the colour resource into the tint list that the badge
            // background needs.
            binding.badge.textView.backgroundTintList =
                ContextCompat.getColorStateList(binding.root.context, color)
            binding.badge.textView.text = data.status_name
            binding.caseTitle.text = data.name
            binding.caseNumber.text = "案件编号：${data.case_number}"
            binding.caseTime.text = data.created_at

            binding.caseDelete.setOnClickListener {
                callback(data, ACTION_DELETE)
            }
            binding.root.setOnClickListener {
                callback(data, ACTION_DETAIL)
            }
            binding.layoutQrcode.setOnClickListener {
                callback(data, ACTION_CODE)
            }
        }
    }
}
