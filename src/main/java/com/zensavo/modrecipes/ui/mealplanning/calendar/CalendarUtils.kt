/*
 * Applies the shared meal-planning look to a MaterialCalendarView. The setup function configures
 * the view in one pass. It sets localized month and weekday names from string resources, the
 * accent arrow drawables and single-day selection. It also takes the selection colour from the
 * current theme and applies one text style to dates, weekday labels and the header. The private
 * helpers read each label through the view's own resources, so the names follow the view's
 * configuration.
 */
package com.zensavo.modrecipes.ui.mealplanning.calendar

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

object CalendarUtils {

    fun setup(materialCalendarView: MaterialCalendarView) = with(materialCalendarView) {

        // The month array must stay in calendar order, January first, because the formatter picks
        // a title by month position.
        setTitleFormatter(MonthArrayTitleFormatter(getMonthStringArray(this)))
        // The labels are positional, Monday first, so reordering the array changes which name is
        // attached to each weekday.
        setWeekDayLabels(getDayStringArray(this))
        setLeftArrow(R.drawable.ic_round_arrow_back_accent_24)
        setRightArrow(R.drawable.ic_round_arrow_forward_accent_24)
        showOtherDates = MaterialCalendarView.SHOW_DEFAULTS
        // Only one day can be selected, which matches the single selectedDate that
        // CalendarDotParams decorates.
        selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        // The colour is resolved from a theme attribute through the view's context, so it follows
        // whatever theme that context carries.
        selectionColor = CharteUtils.getColor(this.context, R.attr.gs_primary_color_main)
        // Dates, weekday labels and the header all share one text style.
        setDateTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
        setWeekDayTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
        setHeaderTextAppearance(R.style.Ckt_Widget_Calendar_TextStyle)
    }

    /**
     * Twelve entries are needed, one per month, for the title formatter's lookup by month.
     */
    private fun getMonthStringArray(materialCalendarView: MaterialCalendarView) = arrayOf<CharSequence>(
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_january_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_february_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_march_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_april_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_may_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_june_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_july_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_august_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_september_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_october_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_november_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_month_december_android)
    )

    /**
     * Seven entries are needed, one per weekday, in the Monday-to-Sunday order that setup passes
     * on unchanged.
     */
    private fun getDayStringArray(materialCalendarView: MaterialCalendarView) = arrayOf<CharSequence>(
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_monday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_tuesday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_wednesday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_thursday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_friday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_saturday_android),
        materialCalendarView.resources.getString(R.string.recipes_mealplanning_calendar_day_sunday_android)
    )
}
