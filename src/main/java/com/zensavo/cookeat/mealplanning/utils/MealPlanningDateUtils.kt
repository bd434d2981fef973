/*
 * Converts meal-planning date strings in the yyyy-MM-dd pattern into Date objects, readable text
 * and CalendarDay values, and answers today, tomorrow and future questions about a plan's
 * plannedDate. Parsing goes through SimpleDateFormat with the default locale, and the parsed dates
 * feed the CalendarDay values used by the calendar view. firstDay and lastDay pick the earliest
 * and latest days of a list through the nested comparator.
 */
package com.zensavo.cookeat.mealplanning.utils

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MealPlanningDateUtils {
    /**
     * Malformed text makes parse throw ParseException, which reaches the caller; a valid string
     * gives local midnight of that day.
     */
    fun formatStringToDate(dateString: String): Date? = SimpleDateFormat(DATE_FORMAT_DCP, Locale.getDefault()).parse(dateString)

    fun formatStringToReadableDate(dateString: String): String? = formatStringToDate(dateString)?.let {
        SimpleDateFormat(DATE_FORMAT_READABLE, Locale.getDefault()).format(it)
    }

    fun formatStringToReadableShortDate(dateString: String): String? = formatStringToDate(dateString)?.let {
        SimpleDateFormat(DATE_FORMAT_READABLE_SHORT, Locale.getDefault()).format(it)
    }

    fun toCalendarDay(dateString: String): CalendarDay {
        val date = SimpleDateFormat(DATE_FORMAT_DCP, Locale.getDefault()).parse(dateString)

        // Joda's monthOfYear is 1-based, as is the month argument of CalendarDay.from, so March
        // gives month 3.
        DateTime(date).run {
            return CalendarDay.from(
                year,
                monthOfYear,
                dayOfMonth
            )
        }
    }

    /**
     * True when the planned day is today at any hour, or falls after the current instant.
     */
    fun isDateTodayOrFuture(mealPlanning: MealPlanning): Boolean =
        formatStringToDate(mealPlanning.plannedDate)?.let {
            // A parsed date sits at midnight, so today's date is already before the current
            // instant and only isToday keeps it.
            it.isToday() || it.after(Date())
        } ?: false

    /**
     * Yields a string resource id for today or tomorrow, and -1 for any other day.
     */
    fun Date.toDateProximityIndicator() = when {
        isToday() -> R.string.common_mealplanning_list_section_header_subtitle_today
        isTomorrow() -> R.string.common_mealplanning_list_section_header_subtitle_tomorrow
        else -> -1
    }

    fun isDateToday(mealPlanning: MealPlanning): Boolean = formatStringToDate(mealPlanning.plannedDate)?.let {
        it.isToday()
    } ?: false

    fun getCurrentDate(): String =
        SimpleDateFormat(DATE_FORMAT_DCP, Locale.getDefault())
            .format(Calendar.getInstance().time)

    fun getFirstDayOfMonth() =
        DateTime.now()
            .withDayOfMonth(1)
            .run {
                CalendarDay.from(year, monthOfYear, dayOfMonth).toDcpDateFormat()
            }

    fun getFirstDayOfMonth(day: CalendarDay) = CalendarDay.from(day.year, day.month, 1)

    /**
     * For the 9th, 1st and 5th, sorting puts the 1st first; a one-element list is returned without
     * sorting.
     */
    fun firstDay(calendarDay: List<CalendarDay>): CalendarDay? = when {
        calendarDay.isEmpty() -> null
        calendarDay.size == 1 -> calendarDay.first()
        else -> calendarDay.sortedWith(CalendarDayComparator()).first()
    }

    fun lastDay(calendarDay: List<CalendarDay>): CalendarDay? = when {
        calendarDay.isEmpty() -> null
        calendarDay.size == 1 -> calendarDay.first()
        else -> calendarDay.sortedWith(CalendarDayComparator()).last()
    }

    // Null days are sorted after non-null ones
    class CalendarDayComparator : Comparator<CalendarDay> {
        override fun compare(o1: CalendarDay?, o2: CalendarDay?): Int = when {
            o1 == null -> 1
            o2 == null -> -1
            o1 == o2 -> 0
            // Equal days return 0 before the ordering checks run.
            o1.isBefore(o2) -> -1
            o2.isBefore(o1) -> 1
            else -> 0
        }
    }
}
