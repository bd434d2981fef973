/*
 * Holds the shared date patterns and extension functions that read and write meal-planning day
 * strings, turn CalendarDay values into those strings and back, and format dates for display in
 * the device's locale and time zone.
 */
@file:JvmName("MealPlanningDateUtilsKt")

package com.zensavo.cookeat.mealplanning.utils

import android.text.format.DateUtils
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DATE_FORMAT_READABLE_SHORT = "EE dd MMMM"

const val DATE_FORMAT_READABLE = "EEEE dd MMMM"

const val DATE_FORMAT_DCP = "yyyy-MM-dd"

/**
 * Shifting back by one day's millis and testing for today means a time of 10:00 tomorrow maps to
 * 10:00 today and returns true.
 */
fun Date.isTomorrow(): Boolean = DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS)

fun Date.isToday(): Boolean = DateUtils.isToday(time)

/**
 * Calendar months are zero-based while CalendarDay months start at 1, hence month - 1.
 */
fun CalendarDay.toDcpDateFormat(): String = SimpleDateFormat(
    DATE_FORMAT_DCP, Locale.getDefault()
)
    .format(
        Calendar.getInstance(Locale.getDefault())
            .apply { set(year, month - 1, day) }
            .time
    )

fun List<MealPlanning>.getMealPlanningOfDate(date: CalendarDay) =
    this.filter { MealPlanningDateUtils.toCalendarDay(it.plannedDate) == date }

fun String.toLocalizedFullDateWithoutYear(): String {
    val date = try {
        LocalDate.parse(this)
    } catch (_: DateTimeParseException) {
        // Text that is not an ISO date becomes null here, and the function then returns an empty
        // string.
        null
    }

    val javaDate = date?.atStartOfDay()
        ?.atZone(ZoneId.systemDefault())
        ?.toInstant()?.let { Date.from(it) }

    return javaDate?.let {
        DateUtils.formatDateTime(
            null, it.time,
            DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_NO_YEAR
        )
    }.orEmpty()
}

fun CalendarDay.addSevenDay(): CalendarDay {
    val date = this.date // A LocalDate
    val sevenDaysLater = date.plusDays(6L)
    return CalendarDay.from(sevenDaysLater)
}
