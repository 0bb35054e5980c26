/*
 * Checks the unit statistics report opened from the home tab, comparing the five figures on screen
 * with the server's report for three choices in turn: today only, a start date set on the picker
 * wheels up to today, and a second account picked in the unit popup. Expected values come from
 * posting to the report endpoint directly with the app's token, then formatting the five reply
 * fields with the app's own formatDecimal. Because loading is asynchronous, each step polls until
 * the shown list equals the expected list.
 */
package com.belberix.shield.police.statistics

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.account.Session
import com.belberix.shield.police.ui.dialog.DatePickerDialog
import com.belberix.shield.police.ui.statistics.StatisticsHomeActivity
import com.belberix.shield.police.ui.widget.datepicker.DateTimePicker
import com.belberix.shield.police.utils.formatDecimal
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 11: the unit statistics report for a chosen date range and unit, opened from the home tab. */
@RunWith(RobolectricTestRunner::class)
class StatisticsReportTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = AppRun.startServer()

    /**
     * Clears the session before each test, so sign-in starts from the same state.
     */
    @Before
    fun reset() = Session.reset()

    @After
    fun stop() = server.stop()

    /** The server's report for the range and official account, asked with the app's token. */
    private fun report(from: LocalDate, to: LocalDate, box: Int): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "statistics/statistical_report").header("Authorization", App.token)
            .post(RequestBody.create(MediaType.parse("application/json"), """{"date":["$from","$to"],"app_box_id":$box}"""))
            .build()
    ).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject.getAsJsonObject("data") }

    /**
     * Each figure sits in its own block; the value text is looked up inside the block with the
     * given id, which lets the same inner id repeat across all five blocks.
     */
    private fun value(a: StatisticsHomeActivity, id: Int) =
        a.findViewById<View>(id).findViewById<TextView>(R.id.statistics_value).text.toString()

    /** The figures shown, in the order of [keys]' report fields. */
    private fun shown(a: StatisticsHomeActivity) = listOf(R.id.statistics_new_follow, R.id.statistics_total_follower,
        R.id.statistics_new_forewarn, R.id.statistics_total_rescue, R.id.statistics_naca_download).map { value(a, it) }

    /**
     * Position i of these keys is compared with the i-th figure listed in shown, so both lists
     * must stay in the same order.
     */
    private val keys = listOf("user_sub_num_day", "user_total_sub", "user_warning_count", "user_all_warning", "down_day")

    /**
     * Formatting with the app's own formatDecimal makes the strings equal to what the screen
     * renders; a missing key gives null and the call throws.
     */
    private fun expected(r: JsonObject) = keys.map { formatDecimal(r.get(it).asInt) }

    /** Turns the wheel [index] of the picker (0 year, 1 month, 2 day) to [value], as a scroll does. */
    private fun turn(picker: DateTimePicker, index: Int, value: Int) {
        // The picker's children are its wheels in year, month, day order; the cast throws if a
        // child is not a NumberPicker.
        val wheel = picker.getChildAt(index) as NumberPicker
        val old = wheel.value
        // Setting value from code does not notify NumberPicker's change listener, so the private
        // listener is read by reflection and called with the old and new value, as a scroll would.
        wheel.value = value
        val field = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (field.get(wheel) as NumberPicker.OnValueChangeListener).onValueChange(wheel, old, value)
    }

    @Test
    fun reportForAChosenRangeAndUnit() {
        val main = AppRun.signIn("police01")
        val root = main.window.decorView
        // The entry point is waited for until shown, since the home tab fills in after sign-in.
        AppRun.idleUntil { root.findViewById<View>(R.id.to_statistics_home).isShown }
        root.findViewById<View>(R.id.to_statistics_home).performClick()
        val a = AppRun.follow<StatisticsHomeActivity>()
        val label = a.findViewById<TextView>(R.id.statistics_label)
        AppRun.idleUntil { label.text.isNotEmpty() }
        val today = LocalDate.now()
        assertEquals("东城分局-单位统计报告", label.text.toString())
        // The screen opens on today to today with box -1, so the first report asked for uses those
        // values.
        assertEquals(expected(report(today, today, -1)), shown(a))

        // a start date picked on the wheels, the end defaulting to today
        a.findViewById<View>(R.id.date_indicator).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val wheels = dialog.findViewById<DateTimePicker>(R.id.date_picker)!!
        // One month back, on day 3, a day that exists in every month, so the wheel never has to
        // fall back to a shorter month's end.
        val start = today.minusMonths(1).withDayOfMonth(3)
        // Selects the start field so the wheel turns below set the start date.
        dialog.findViewById<View>(R.id.layout_start_date)!!.performClick()
        turn(wheels, 0, start.year)
        turn(wheels, 1, start.monthValue)
        turn(wheels, 2, start.dayOfMonth)
        assertEquals(start.toString(), dialog.findViewById<TextView>(R.id.date_start_textview)!!.text.toString())
        // the end field has a width of its own beside the start field
        dialog.findViewById<View>(R.id.layout_end_date)!!.also { end -> AppRun.idleUntil(5_000) { end.width > 0 } }.performClick()
        dialog.findViewById<View>(R.id.confirm_pick)!!.performClick()
        // Asked after confirming, for the picked start up to today, because the end was left at
        // its default.
        val range = report(start, today, -1)
        AppRun.idleUntil { shown(a) == expected(range) }
        // LocalDate.toString gives ISO dates, so the indicator must show both dates in that form
        // around " - ".
        assertEquals("$start - $today", a.findViewById<TextView>(R.id.date_indicator).text.toString())

        // the unit popup: the second official account
        a.findViewById<View>(R.id.unit_indicator).performClick()
        // The unit list is shown in a PopupWindow, so it is reached through Robolectric's latest
        // popup and not as a dialog.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val units = popup.contentView.findViewById<RecyclerView>(R.id.recyclerview)
        AppRun.idleUntil { units.childCount == 3 }
        // Child 2 is the third row; its figures must match box 2 over the same range, which shows
        // that the picked dates survive the unit change.
        units.getChildAt(2).performClick()
        val unit = report(start, today, 2)
        AppRun.idleUntil { shown(a) == expected(unit) }
        assertEquals("东城反诈", a.findViewById<TextView>(R.id.unit_indicator).text.toString())
    }
}
