/*
 * Turns resolved calendar resources into the decorator list that marks meal-planning days on a
 * MaterialCalendarView. withContext reads the dot radius, theme colours and current-day drawable
 * once, and returns null when there is no Context. Callers then pass the planned days and an
 * optional selected day to getDecorator. It builds normal-colour dots, optional disabled-day text
 * styling and the current-day drawable. When the selected day is also planned, it adds an inverted
 * dot so that day stays visible on the selection colour.
 */
package com.zensavo.modrecipes.ui.mealplanning.calendar

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.calendar.decorator.CurrentDayDecorator
import com.zensavo.modrecipes.ui.mealplanning.calendar.decorator.DisableDayDecorator
import com.zensavo.modrecipes.ui.mealplanning.calendar.decorator.DotDayDecorator
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator

data class CalendarDotParams(
    val dotRadius: Float,
    val dotNormalColor: Int,
    val dotInvertColor: Int,
    val disableDayTextColor: Int?,
    val currentDayDrawable: Drawable?
) {

    fun getDecorator(mealPlanningDate: List<CalendarDay>, selectedDate: CalendarDay? = null): List<DayViewDecorator> {
        // The selected day is removed from the normal dots so it can get the inverted dot instead.
        // For example, planned days 1, 2 and 3 with day 2 selected give normal dots on 1 and 3.
        return mutableListOf<DayViewDecorator>(DotDayDecorator(dotNormalColor, dotRadius, mealPlanningDate.filter { it != selectedDate }))
            .apply {
                // Added only when the colour was resolved, which needs disablePastDays to be true
                // in withContext.
                disableDayTextColor?.let { add(DisableDayDecorator(it, selectedDate)) }
                currentDayDrawable?.let {
                    add(CurrentDayDecorator(it))
                }
                // A selected day with no planned meal gets no dot at all.
                if (selectedDate != null && mealPlanningDate.contains(selectedDate)) {
                    add(DotDayDecorator(dotInvertColor, dotRadius, dates = listOf(selectedDate)))
                }
            }
    }

    companion object {
        @Px
        private fun getDotRadius(context: Context): Float {
            return context.resources.getDimension(R.dimen.mealplanning_calendar_tile_dot_radius)
        }

        private fun getCurrentDayDrawable(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, R.drawable.shape_calendar_current_date)
        }

        @ColorInt
        private fun getDotNormalColor(context: Context): Int {
            return CharteUtils.getColor(context, R.attr.gs_accent_color_main)
        }

        @ColorInt
        private fun getDotInvertColor(context: Context): Int {
            return CharteUtils.getColor(context, R.attr.gs_background_color_main)
        }

        @ColorInt
        private fun getDisableDayTextColor(context: Context): Int {
            return CharteUtils.getColor(context, R.attr.gs_content_color_light)
        }

        /**
         * When disablePastDays is false, disableDayTextColor stays null, so getDecorator skips the
         * disabled-day decorator.
         */
        fun withContext(context: Context?, disablePastDays: Boolean = false): CalendarDotParams? {
            return context?.let {
                CalendarDotParams(
                    getDotRadius(it),
                    getDotNormalColor(it),
                    getDotInvertColor(it),
                    if (disablePastDays) getDisableDayTextColor(it) else null,
                    getCurrentDayDrawable(it)
                )
            }
        }
    }
}
