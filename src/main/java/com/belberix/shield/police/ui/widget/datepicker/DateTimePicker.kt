package com.belberix.shield.police.ui.widget.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * 年、月、日、时、分五个滚轮（下标 0..4），setDisplayType 决定显示哪几个。所选时间夹在
 * setMinMillisecond 与 setMaxMillisecond 之间，边界年月日里的滚轮只给出范围内的值。
 * 默认是当前时间；每次滚动（以及设置监听、设置默认时间时）把所选时间的毫秒数交给监听。
 */
class DateTimePicker @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : LinearLayout(ctx, attrs) {

    private val yearPicker = NumberPicker(ctx)
    private val monthPicker = NumberPicker(ctx)
    private val dayPicker = NumberPicker(ctx)
    private val hourPicker = NumberPicker(ctx)
    private val minutePicker = NumberPicker(ctx)
    private val pickers = listOf(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker)

    private var millisecond = System.currentTimeMillis()
    private var minMillisecond = 0L//1970-01-01
    private var maxMillisecond = Calendar.getInstance().apply { set(2099, Calendar.DECEMBER, 31, 23, 59, 59) }.timeInMillis

    private var onDateTimeChangedListener: ((Long) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (picker in pickers) {
            // 月日时分补零显示
            if (picker !== yearPicker) picker.setFormatter { String.format("%02d", it) }
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            picker.setOnValueChangedListener { _, _, _ -> onPickerChanged() }
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        updatePickers()
    }

    fun setOnDateTimeChangedListener(listener: ((Long) -> Unit)?) {
        onDateTimeChangedListener = listener
        listener?.invoke(millisecond)
    }

    /**
     * 0 年 1 月 2 日 3 时 4 分
     */
    fun setDisplayType(types: IntArray) {
        pickers.forEachIndexed { index, picker ->
            picker.visibility = if (index in types) VISIBLE else GONE
        }
    }

    fun setWrapSelectorWheel(wrap: Boolean) {
        pickers.forEach { it.wrapSelectorWheel = wrap }
    }

    fun setMinMillisecond(min: Long) {
        minMillisecond = min
        updatePickers()
    }

    fun setMaxMillisecond(max: Long) {
        maxMillisecond = max
        updatePickers()
    }

    fun setDefaultMillisecond(default: Long) {
        millisecond = default
        updatePickers()
        onDateTimeChangedListener?.invoke(millisecond)
    }

    private fun onPickerChanged() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisecond
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, yearPicker.value)
        calendar.set(Calendar.MONTH, monthPicker.value - 1)
        // 换到天数少的月份时日子落到月末
        calendar.set(Calendar.DAY_OF_MONTH, minOf(dayPicker.value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker.value)
        calendar.set(Calendar.MINUTE, minutePicker.value)
        millisecond = calendar.timeInMillis
        updatePickers()
        onDateTimeChangedListener?.invoke(millisecond)
    }

    /**
     * 把所选时间夹进范围，再按它重设各滚轮的范围和值
     */
    private fun updatePickers() {
        millisecond = millisecond.coerceIn(minMillisecond, maxOf(minMillisecond, maxMillisecond))
        val now = Calendar.getInstance().apply { timeInMillis = millisecond }
        val min = Calendar.getInstance().apply { timeInMillis = minMillisecond }
        val max = Calendar.getInstance().apply { timeInMillis = maxMillisecond }

        // 上一级都在下限（上限）上时，这一级从下限（到上限）取值
        var atMin = true
        var atMax = true
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        fields.forEachIndexed { index, field ->
            // 月份在 Calendar 里从 0 开始，滚轮上从 1 开始
            val offset = if (field == Calendar.MONTH) 1 else 0
            val low = if (atMin) min.get(field) else now.getActualMinimum(field)
            val high = if (atMax) max.get(field) else now.getActualMaximum(field)
            val value = now.get(field)
            val picker = pickers[index]
            picker.minValue = low + offset
            picker.maxValue = high + offset
            picker.value = value + offset
            atMin = atMin && value == low
            atMax = atMax && value == high
        }
    }
}
