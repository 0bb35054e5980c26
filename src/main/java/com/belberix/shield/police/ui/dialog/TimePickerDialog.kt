/*
 * Bottom-sheet picker that limits selection to the range from 2015-01-01 to the moment the dialog
 * is created. It tracks the picked time in milliseconds. On confirm it dismisses, then passes that
 * time, formatted with the given pattern, to the callback.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belberix.shield.police.databinding.DialogTimePickBinding
import com.belberix.shield.police.utils.DateAndTimeUtil

/**
 * 时间选择弹窗
 */
class TimePickerDialog(ctx: Context, format: String = DATE_FORMAT, callback: (String) -> Unit): BottomSheetDialog(ctx) {

    private val binding = DialogTimePickBinding.inflate(layoutInflater)
    private var maxDate: Long = System.currentTimeMillis()
    /**
     * If this parse yields null, the picker is left without a lower bound.
     */
    private val minDate: Long? = DateAndTimeUtil.getDateTime(MIN_DATE)
    private var selectedTime: Long = -1L

    companion object {
        private const val MIN_DATE = "2015-01-01"
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm"
        const val DATE_ONLY_FORMAT = "yyyy-MM-dd"
    }

    init {
        setContentView(binding.root)
        binding.datePicker.setMaxMillisecond(maxDate)
        minDate?.let {
            binding.datePicker.setMinMillisecond(it)
        }
        // 仅日期时显示年月日，否则显示年月日时分
        val displayType = if(format == DATE_ONLY_FORMAT){
            // Only an exact match with DATE_ONLY_FORMAT takes this branch, and any other pattern,
            // even one without hours, gets all five columns.
            intArrayOf(0, 1, 2)
        } else {
            intArrayOf(0, 1, 2, 3, 4)
        }
        binding.datePicker.setWrapSelectorWheel(false)
        binding.datePicker.setDisplayType(displayType)
        binding.cancelPick.setOnClickListener {
            dismiss()
        }
        binding.confirmPick.setOnClickListener {
            dismiss()
            callback.invoke(DateAndTimeUtil.conversionTime(selectedTime, format))
        }

        binding.datePicker.setOnDateTimeChangedListener {
            // The last value reported here is the one confirm formats.
            selectedTime = it
        }
    }

}
