/*
 * Gives a MaterialCalendarView one fixed look: month titles and weekday labels read from string
 * resources, accent arrows and selection color, and one shared text style. setup does every step
 * on the given view, and the two private helpers only build label arrays from that view's
 * resources. Each call overwrites any title formatter, labels, arrows, colors and text appearances
 * set on the view earlier.
 */
package com.zensavo.cookeat.calendar

import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

/**
 * Calendar setup methods.
 */
object CalendarUtils {
    /**
     * The month and day arrays are rebuilt on every call, so calling setup again reloads them from
     * the resources current at that moment.
     */
    fun setup(materialCalendarView: MaterialCalendarView) {
        // MonthArrayTitleFormatter picks a title by the month's position in the array, so the
        // twelve entries must stay in calendar order.
        materialCalendarView.setTitleFormatter(
            MonthArrayTitleFormatter(
                getMonthStringArray(materialCalendarView)
            )
        )

        // The array runs from Monday to Sunday and the labels are matched by position, so
        // reordering it shifts every label.
        materialCalendarView.setWeekDayLabels(getDayStringArray(materialCalendarView))

        materialCalendarView.setLeftArrow(R.drawable.ic_round_arrow_back_accent_24)
        materialCalendarView.setRightArrow(R.drawable.ic_round_arrow_forward_accent_24)

        // Of the library's flags for dates outside the normal display, only the one for days
        // disabled by decorators is set.
        materialCalendarView.showOtherDates = MaterialCalendarView.SHOW_DECORATED_DISABLED
        // The color comes from a theme attribute resolved against the view's context, not from a
        // fixed color resource.
        materialCalendarView.selectionColor = CharteUtils.getColor(materialCalendarView.context, R.attr.gs_accent_color_main)

        // Dates, weekday labels and the header all use the same text style.
        materialCalendarView.setDateTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
        materialCalendarView.setWeekDayTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
        materialCalendarView.setHeaderTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
    }

    private fun getMonthStringArray(view: MaterialCalendarView): Array<CharSequence> {
        return arrayOf(
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_january_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_february_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_march_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_april_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_may_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_june_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_july_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_august_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_september_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_october_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_november_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_month_december_android)
        )
    }

    private fun getDayStringArray(view: MaterialCalendarView): Array<CharSequence> {
        return arrayOf(
            view.resources.getString(R.string.common_mealplanning_calendar_day_monday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_tuesday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_wednesday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_thursday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_friday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_saturday_android),
            view.resources.getString(R.string.recipes_mealplanning_calendar_day_sunday_android)
        )
    }
}
