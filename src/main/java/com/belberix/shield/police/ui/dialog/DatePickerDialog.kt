/*
 * A bottom-sheet dialog that lets the user choose a date range and reports it as two millisecond
 * timestamps through OnDatePickListener. Each wheel change goes through setDateChange, which
 * writes into startDate, endDate or monthDate depending on setDateTarget. The model field decides
 * whether confirm takes the by-day path or the by-month path. Clicking the start layout, the end
 * layout or the month/day switch changes these two flags, so they must be set before the wheel
 * moves for a value to land in the right field. Quick buttons skip this state, report a fixed
 * range at once and dismiss.
 */
package com.belberix.shield.police.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belberix.shield.police.R
import com.belberix.shield.police.databinding.DialogDatePickerBinding
import com.belberix.shield.police.utils.DateAndTimeUtil
import com.belberix.shield.police.utils.ToastSingleton
import com.belberix.shield.police.utils.gone
import com.belberix.shield.police.utils.visible

/**
 * If no listener is set, confirm and the quick buttons still close the dialog, and the choice is
 * dropped.
 */
class DatePickerDialog(ctx:Context) : BottomSheetDialog(ctx) {
    private val binding = DialogDatePickerBinding.inflate(layoutInflater)
    //时间选择结果回调
    private var onDatePickListener: OnDatePickListener? = null

    interface OnDatePickListener {
        fun onDatePick(startDate: Long, endDate: Long)
    }

    //时间控件模式标记
    private var model = MODEL_BY_DAY//默认按日筛选
    /**
     * Holds SET_DATE_START, SET_DATE_END or SET_DATE_MONTH; setDateChange reads it to route each
     * wheel value.
     */
    private var setDateTarget = SET_DATE_START//默认设置起始日期

    //时间起始值
    private var maxDate = System.currentTimeMillis()//系统当前时间
    /**
     * The ?.let below shows this can be null; in that case the wheel gets no lower bound.
     */
    private val minDate = DateAndTimeUtil.getDateTime(MIN_DATE)//设置的最低时间为2015-01-01
    /**
     * Starts at now, so a by-day confirm works even if the start wheel is never touched.
     */
    private var startDate = System.currentTimeMillis()//初始化为当前天
    /**
     * -1 means not chosen yet; finishPickByDay refuses to confirm until the wheel or
     * setDefaultEndDate stores a real value.
     */
    private var endDate: Long = -1
    /**
     * The same -1 sentinel, checked by finishPickByMonth.
     */
    private var monthDate: Long = -1

    fun setOnDatePickListener(listener: OnDatePickListener) {
        this.onDatePickListener = listener
    }

    /**
     * DAY_ONLY shows lastLayout and hides traditionalLayout; DAY_AND_MONTH does the reverse. Init
     * touches neither layout, so call this after construction to pick one.
     */
    fun setChooseType(type: DatePickerType) {
        when (type) {
            DatePickerType.DAY_ONLY -> {
                binding.traditionalLayout.visibility= View.GONE
                binding.lastLayout.visibility= View.VISIBLE
            }
            DatePickerType.DAY_AND_MONTH -> {
                binding.traditionalLayout.visibility=View.VISIBLE
                binding.lastLayout.visibility=View.GONE
            }
            else -> {
            }
        }
    }
    
    init {
        setContentView(binding.root)

        //初始化datePicker
        binding.datePicker.setWrapSelectorWheel(false)//关闭循环条
        //设置所需展示的时间结构
        binding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
        binding.datePicker.setMaxMillisecond(maxDate)
        minDate?.let {
            binding.datePicker.setMinMillisecond(it)
        }
        //监听滑轮的变化
        binding.datePicker.setOnDateTimeChangedListener {
            setDateChange(it)
        }

        //点击 起始日期 布局 切换模式
        binding.layoutStartDate.setOnClickListener {
            setStartDate()
        }

        //点击 结束日期 布局 切换模式设置默认结束日期
        binding.layoutEndDate.setOnClickListener {
            // Order matters: setEndDate first points setDateTarget at the end field, then
            // setDefaultEndDate fills endDate with maxDate so confirm works without moving the
            // wheel.
            setEndDate()
            setDefaultEndDate()
        }

        //点击 按月/按日 布局 切换筛选模式
        binding.btnSwitchMonthDay.setOnClickListener {
            switchMonthDay()
        }

        //取消选择
        binding.cancelPick.setOnClickListener {
            dismiss()
        }

        //确认选择
        binding.confirmPick.setOnClickListener {
            setPickFinish()
        }
        binding.today.setOnClickListener{
             // Both ends are the same instant.
             val endTime = System.currentTimeMillis()
            val startTime =endTime
             onDatePickListener?.onDatePick(startTime,endTime)
            this.dismiss()
        }
        binding.yesterday.setOnClickListener{
            // The single value from getLastDayTime is passed as both start and end.
            val day = DateAndTimeUtil.getLastDayTime()
            onDatePickListener?.onDatePick(day,day)
            this.dismiss()
        }
        binding.thisMonth.setOnClickListener{
            val end =  System.currentTimeMillis()
            val start= DateAndTimeUtil.getFirstDayOfMonth(end)
            onDatePickListener?.onDatePick(start,end)
            this.dismiss()
        }
        binding.thisYear.setOnClickListener {
            val end = System.currentTimeMillis()
            val  start = DateAndTimeUtil.getFirstDayOfYear()
            onDatePickListener?.onDatePick(start,end)
            this.dismiss()
        }
        binding.lastSeven.setOnClickListener {
            val end = System.currentTimeMillis()
            // The offset passed is one less than the count in the button's name: -6 here and -14
            // below.
            val start = DateAndTimeUtil.getTheDateBeforeNow(-6)
            onDatePickListener?.onDatePick(start,end)
            this.dismiss()
        }
        binding.lastFifteen.setOnClickListener{
            val end = System.currentTimeMillis()
            val start = DateAndTimeUtil.getTheDateBeforeNow(-14)
            onDatePickListener?.onDatePick(start,end)
            this.dismiss()
        }



    }

    //确认选择
    private fun setPickFinish() {
        // model is only ever assigned MODEL_BY_MONTH or MODEL_BY_DAY, so one branch always runs.
        when (model) {
            MODEL_BY_MONTH -> finishPickByMonth()
            MODEL_BY_DAY -> finishPickByDay()
        }
    }

    //按月份模式点击确定的逻辑
    private fun finishPickByMonth() {
        // No month chosen yet, so a toast is shown and the dialog stays open.
        if (monthDate == -1L) {
            ToastSingleton.toast(context, R.string.toast_date_pick_month)
        } else {
            // Here the dialog closes before the listener runs; the by-day path reports first and
            // dismisses afterwards.
            this.dismiss()
            // Both bounds are derived from the same monthDate, whatever getFirstDayOfMonth and
            // getLastDayOfMonth return for it.
            val monthStart = DateAndTimeUtil.getFirstDayOfMonth(monthDate)
            val monthEnd = DateAndTimeUtil.getLastDayOfMonth(monthDate)
            onDatePickListener?.onDatePick(monthStart, monthEnd)
        }
    }

    //按日期模式点击确定的逻辑
    private fun finishPickByDay() {
        if (endDate == -1L) {
            ToastSingleton.toast(context, R.string.toast_date_pick_end )
        } else {
            // A range picked backwards is reordered, e.g. start 500 and end 200 are reported as
            // (200, 500).
            if (startDate > endDate) {
                onDatePickListener?.onDatePick(endDate, startDate)
            } else {
                onDatePickListener?.onDatePick(startDate, endDate)
            }
            this.dismiss()
        }
    }

    //设置TextView的日期值，点击确定按钮的时候会在对应的回调函数传回该值
    private fun setDateChange(millisecond: Long) {
        // The month label is formatted with year and month only; the other two labels use
        // DATE_FORMAT.
        when (setDateTarget) {
            SET_DATE_START -> {
                startDate = millisecond
                binding.dateStartTextview.text = DateAndTimeUtil.conversionTime(millisecond, DATE_FORMAT)
            }
            SET_DATE_END -> {
                endDate = millisecond
                binding.dateEndTextview.text = DateAndTimeUtil.conversionTime(millisecond, DATE_FORMAT)
            }
            SET_DATE_MONTH -> {
                monthDate = millisecond
                binding.dateMonthTextview.text = DateAndTimeUtil.conversionTime(millisecond, "yyyy-MM")
            }
        }
    }

    //切换按月/按日模式
    private fun switchMonthDay() {
        when (model) {
            MODEL_BY_DAY -> setByMonth()
            MODEL_BY_MONTH -> setByDay()
        }
    }

    //在起始日期模式下点击了起始日期控件
    private fun setStartDate() {
        // This also forces by-day mode; setByDay relies on that to restore the start target after
        // month mode.
        model = MODEL_BY_DAY
        setDateTarget = SET_DATE_START
        setDateViewActive(true, binding.dateStartTextview, binding.dateStartLine)
        setDateViewActive(false, binding.dateEndTextview, binding.dateEndLine)
    }

    //在起始日期模式下点击了结束日期控件
    private fun setEndDate() {
        // Only the highlight and the target change here; the values already in startDate and
        // endDate are kept.
        model = MODEL_BY_DAY
        setDateTarget = SET_DATE_END
        setDateViewActive(true, binding.dateEndTextview, binding.dateEndLine)
        setDateViewActive(false, binding.dateStartTextview, binding.dateStartLine)
    }

    //设置结束日期的初值
    private fun setDefaultEndDate() {
        // The wheel and endDate are set to the same value, so the stored end matches what the
        // wheel shows.
        binding.datePicker.setDefaultMillisecond(maxDate)
        endDate = maxDate
    }

    //激活日期控件在UI上的状态，包括TextView和底部线条的颜色
    private fun setDateViewActive(checked:Boolean,textView: TextView, line: View,){
        // The checked flag selects the colour through getViewColor, for both the text and its
        // underline.
        textView.setTextColor(context.resources.getColor(getViewColor(checked)))
        line.setBackgroundColor(context.resources.getColor(getViewColor(checked)))
    }

    /**
     * 设置按月份选择模式
     */
    private fun setByMonth() {
        // After this, wheel values go to monthDate; startDate and endDate keep their earlier
        // values.
        model = MODEL_BY_MONTH
        setDateTarget = SET_DATE_MONTH
        binding.btnSwitchMonthDay.setText(R.string.forewarn_date_by_month)
        //修改可见时间项
        binding.datePicker.setDisplayType(intArrayOf(0, 1))
        binding.today.gone()
        binding.yesterday.gone()
        binding.thisMonth.gone()
        binding.thisYear.gone()
        binding.layoutByDay.gone()
        binding.layoutByMonth.visible()
    }

    /**
     * 设置按日筛选模式
     */
    private fun setByDay() {
        setStartDate()//按月可能修改了起始日 此处重新初始化
        binding.btnSwitchMonthDay.setText(R.string.forewarn_date_by_day)
        binding.datePicker.setDisplayType(intArrayOf(0, 1, 2))
        binding.today.visible()
        binding.yesterday.visible()
        binding.thisYear.visible()
        binding.thisMonth.visible()
        binding.layoutByDay.visible()
        binding.layoutByMonth.gone()
    }

    //默认起始日期需要和结束日期颜色保持不同
    private fun getViewColor(clickable: Boolean): Int {
        return if (clickable)
            R.color.color_confirm_bg
        else
            R.color.color_text_grey_900
    }
    companion object{
        /**
         * The target and mode constants share the values 1 and 2, but each set is compared only
         * with its own field.
         */
        private const val SET_DATE_START = 2//default
        private const val SET_DATE_END = 3//填充结束日期
        private const val SET_DATE_MONTH = 1//按月份筛选

        private const val MODEL_BY_MONTH = 1//用于判断当前模式是否为按月份
        private const val MODEL_BY_DAY = 2//用于判断当前模式是否为按日筛选默认模式
        /**
         * Used for the start and end labels; the month label has its own pattern in setDateChange.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val MIN_DATE = "2015-01-01"
    }
    /**
     * 两种日期筛选仅按日期筛选/普通筛选
     */
    enum class DatePickerType {
        DAY_ONLY, DAY_AND_MONTH
    }
}
