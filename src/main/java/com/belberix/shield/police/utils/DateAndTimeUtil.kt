/*
 * Turns date strings into epoch milliseconds and back, and computes day, month and year
 * boundaries. Every method builds its own formatter or Calendar, so calls share no state. The
 * Calendar-based methods work in the device's default time zone.
 */
package com.belberix.shield.police.utils

import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * 时间转换
 */
object DateAndTimeUtil {

    /**
     * On API 26+ the result is pinned to UTC+8 whatever the device zone, and the pattern must
     * contain time fields for LocalDateTime, so "yyyy-MM-dd" throws there. Older versions parse in
     * the default zone instead.
     */
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val pattern = DateTimeFormatter.ofPattern(format)
        LocalDateTime.parse(time, pattern).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
    } else {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // Stays 0 when parsing throws, so this branch returns 0 on bad input, while the branch
        // above throws.
        var times: Long? = 0
        try {
            times = sdf.parse(time)?.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        times
    }

    /**
     * Any parse failure returns 0L, so callers cannot tell bad input from the epoch itself.
     */
    fun getDateTime(time: String, format: String = "yyyy-MM-dd") = try {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        sdf.parse(time)?.time
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }

    /**
     * 将时间戳按指定格式转为字符串
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm:ss") = DateFormat.format(format, time).toString()

    /**
     * 返回一个 当前时间前一天时间
     */
    fun getLastDayTime(): Long = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis

    // 获取当月第一天
    fun getFirstDayOfMonth(time : Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        c.add(Calendar.MONTH, 0)
        // Only the day changes, so the result keeps the hour, minute and second of the input.
        c.set(Calendar.DAY_OF_MONTH, 1) // set date to first day of this month
        return c.timeInMillis
    }

    /**
     * 获取当前时间之前某一天
     * @day 距离当前多少天
     * @return 返回距离当前时间 @day天的 时间
     */
    fun getTheDateBeforeNow(day: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, day) }.timeInMillis

    // 获取当月最后一天
    fun getLastDayOfMonth(time : Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = time
        // getActualMaximum follows the month and leap year, giving 28 to 31, and the time of day
        // is kept.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
        return c.timeInMillis
    }

    /**
     * 获取今年的第一天
     */
    fun getFirstDayOfYear(): Long {
        // Only the day of year is reset, so the result keeps the current time of day.
        val calendar = Calendar.getInstance()
        // 设置日期为本年的第一天
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        return calendar.timeInMillis
    }

    // 获取当天开始时间
    fun getStartOfTheDay(time : Long):Long{
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        // This six-argument set leaves milliseconds untouched, which is why they are zeroed
        // separately next.
        cal.set(
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH],
                0, 0, 0
        )
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time.time
    }

    // 获取当天结束时间
    fun getEndOfDay(time: Long) :Long{
        val cal = Calendar.getInstance().apply { timeInMillis = time }
        // Milliseconds are not reset here, so the result carries over the input's millisecond
        // field.
        cal.set(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH],
            23, 59, 59
        )
        return cal.time.time
    }
}
