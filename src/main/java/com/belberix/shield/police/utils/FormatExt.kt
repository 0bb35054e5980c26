/*
 * Top-level helpers that turn numbers, durations, counts, dates, links and markup into display
 * strings. All are stateless, and most are pure functions of their input.
 */
package com.belberix.shield.police.utils

import android.text.Html
import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 格式化数字
 * @param number 需要格式化的数字
 * @param pattern 格式
 * 格式：#.00 表示两位小数 #.0小数点后一位数字
 */
fun formatDecimal(number: Int, pattern: String = ",###,###"): String {
    // The default pattern groups by threes, e.g. 1234567 gives "1,234,567".
    val bd = BigDecimal(number)
    return DecimalFormat(pattern).format(bd)
}

/**
 * 格式化数字
 * @param number 需要格式化的数字
 * @param pattern 格式
 * 格式：#.00 表示两位小数 #.0小数点后一位数字
 */
fun formatDecimal(number: Double, pattern: String = ",###,###"): String {
    // With no fraction digits in the default pattern, DecimalFormat rounds half-even, so 2.5 gives
    // "2".
    val bd = BigDecimal(number)
    return DecimalFormat(pattern).format(bd)
}

fun formatMilliseconds(milliseconds: Int, pattern: String) : String {
    // Holds whole seconds, e.g. 125000 gives 125, then 2 minutes and 5 seconds, which with ":"
    // gives "00:02:05"; minutes are not capped, so 3,700,000 gives "00:61:40".
    val ms = milliseconds / 1000
    val min = ms / 60
    val second = ms % 60
    return "00" + pattern + fixNumber(min) + pattern + fixNumber(second)
}


fun fixNumber(number: Int) = if (number > 9) "$number" else "0$number"

// 美观格式日期
fun String.dateTrasf(): String =
        if (this.contains("-")) {
            this
        } else {
            try {
                DateAndTimeUtil.conversionTime(this.toLong(), "yyyy-MM-dd")
            } catch (e: Exception) {
                this
            }
        }

/**
 * 将字符串集合使用 , 连接
 * @param list 字符串集合
 * @return 字符串,字符串
 */
fun formatListToString(list: List<String>): String {
    // Empty input gives "", and a single element gives that element with no comma.
    if (list.isNotEmpty()) {
        with(StringBuilder()) {
            for (index in list.indices) {
                if (index != 0) {
                    append(",")
                }
                append(list[index])
            }
            return toString()
        }
    }
    return ""
}

fun Int.getCountString(): String {
    if (this >= 10000) {
        // Integer division truncates, so 15999 gives "1万".
        return "${this / 10000}万"
    }

    return "$this"
}
fun Int.getCountStringWithW(unit:String = "W"): String {

    // 15999 becomes 1.5999, which rounds to one decimal as "1.6W".
    return if (this >= 10000) {
        "${(this / 10000.0).getTwoDouble()}$unit"
    } else {
        "$this"
    }
}

fun Float.getCountStringWithW(unit:String = "W"): String {

    // 12345f gives "1.23W", and values below 10000 still get two decimals, e.g. 5f gives "5.00".
    return if (this >= 10000) {
        "${(this / 10000.0).getTwoDouble(2)}$unit"
    } else {
        (this / 1.0).getTwoDouble(2)
    }
}
// 四舍五入
fun Double.getTwoDouble(newScale: Int = 1): String {
    // BigDecimal(double) keeps the exact binary value, so 0.15, stored just below 0.15, rounds to
    // "0.1".
    return BigDecimal(this).setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString()
}

fun String.getIdFromUrl():Int {
    return if (this.contains("id=")) {
        // Without a "&type" after the id, the id runs to the end of the link.
        val start = this.indexOf("id=") + 3
        // "a?id=42&type=1" gives 42; a non-numeric id throws NumberFormatException.
        this.subSequence(start, this.indexOf("&type", start).takeIf { it >= 0 } ?: length).toString().toInt()
    } else {
        -1
    }
}

/**
 * 隐藏手机中间四位
 */
fun String.hidePhoneMiddle(): String {
    // Only 11-character strings that are all digits match, e.g. "12345678901" gives "123****8901";
    // other strings pass through unchanged.
    return if (length == 11) {
        replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    } else this
}

/**
 * 去掉 <p> 标签
 */
fun String.removePLabel(): String {
    // Removes only lowercase tags without attributes, so "<p class=x>" stays.
    return toString().replace("<p>", "").replace("</p>", "")
}


/**
 * 将字符串集合使用 , 连接
 * @param arrayList 字符串集合
 * @return 字符串,字符串
 */

fun formatListToString(arrayList: java.util.ArrayList<String>): String {
    // Behaves like the List overload: empty input gives "".
    if (arrayList.isNotEmpty()) {
        with(StringBuilder()) {
            for (index in arrayList.indices) {
                if (index != 0) {
                    append(",")
                }
                append(arrayList[index])
            }
            return toString()
        }
    }
    return ""
}

/**
 * 判断字符串1是否以字符串2开头
 */
fun String.startsWithPath(v2: String): Boolean {
    // Case-sensitive, and an empty prefix always matches.
    return this.startsWith(v2)
}

// 去掉 HTML 标签，只保留文本
fun String.stripHtml(): String {
    // Entities are decoded and tags dropped; copying the characters into a plain String discards
    // the spans.
    val spanned = Html.fromHtml(this)
    val chars = CharArray(spanned.length)
    TextUtils.getChars(spanned, 0, spanned.length, chars, 0)
    return String(chars)
}
