/*
 * Robolectric tests of the conversion between yyyy-MM-dd strings and CalendarDay, and of a
 * MaterialCalendarView in range mode that carries the app's dot decorator.
 */
package com.zensavo.cookeat.mealplanning

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zensavo.cookeat.mealplanning.calendar.ui.CalendarDotParams
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.addSevenDay
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import android.text.Spanned
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The date rules the meal-plan calendars rest on.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarRulesTest {

    @Test
    fun monthsAreOneBasedBothWays() {
        // Parsing and formatting must agree on one-based months: "2024-03-09" gives March 9 and
        // formats back to the same string.
        val day = MealPlanningDateUtils.toCalendarDay("2024-03-09")
        assertEquals(CalendarDay.from(2024, 3, 9), day)
        assertEquals("2024-03-09", day.toDcpDateFormat())
        assertEquals("2024-12-31", CalendarDay.from(2024, 12, 25).addSevenDay().toDcpDateFormat())
        // firstDay returns the earliest day whatever the order of the list, here March 1 ahead of
        // March 9.
        assertEquals(
            CalendarDay.from(2024, 3, 1),
            MealPlanningDateUtils.firstDay(listOf(CalendarDay.from(2024, 3, 9), CalendarDay.from(2024, 3, 1)))
        )
    }

    @Test
    fun pastDaysCannotBePickedAndARangeHoldsEveryDayBetweenItsEnds() {
        // The calendar is built on the application context alone, with no activity behind it.
        val calendar = MaterialCalendarView(RuntimeEnvironment.getApplication())
        // In range mode, two clicks select the two ends, and the listener receives every day
        // between them.
        calendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        val today = CalendarDay.today()
        val planned = CalendarDay.from(today.date.plusDays(1))
        // Tomorrow is marked as planned, so its label should carry a dot.
        calendar.addDecorators(CalendarDotParams.withContext(calendar.context)!!.getDecorator(listOf(planned), null))
        var range: List<CalendarDay> = emptyList()
        calendar.setOnRangeSelectedListener { _, dates -> range = dates }

        val yesterday = CalendarDay.from(today.date.minusDays(1))
        // Each day view is found by its CalendarDay tag, and only days of the displayed month are
        // found, so the month is moved to that day first.
        calendar.setCurrentDate(yesterday)
        calendar.findViewWithTag<View>(yesterday).performClick()
        // The click on yesterday never reached the listener, so range stayed empty.
        assertTrue(range.isEmpty())

        val last = CalendarDay.from(today.date.plusDays(3))
        calendar.setCurrentDate(last)
        // The later end is clicked before today, yet the range comes back ascending: today, +1,
        // +2, +3, which is four days.
        calendar.findViewWithTag<View>(last).performClick()
        calendar.setCurrentDate(today)
        calendar.findViewWithTag<View>(today).performClick()
        assertEquals((0L..3L).map { CalendarDay.from(today.date.plusDays(it)) }, range)

        calendar.setCurrentDate(planned)
        val label = calendar.findViewWithTag<TextView>(planned).text as Spanned
        // Exactly one DotSpan on the planned day's label shows the decorator applied once.
        assertEquals(1, label.getSpans(0, label.length, DotSpan::class.java).size)
    }
}
