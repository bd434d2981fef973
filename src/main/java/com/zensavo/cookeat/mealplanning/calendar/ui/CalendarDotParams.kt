package com.zensavo.cookeat.mealplanning.calendar.ui

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.zensavo.modrecipes.ui.mealplanning.calendar.decorator.DotDayDecorator
import com.zensavo.modrecipes.ui.mealplanning.calendar.CalendarDotParams as PlanCalendarDotParams

/**
 * The decorations of the calendar a shopping list's days are picked on: those of the plan's
 * calendar (dots on the planned days, today marked, past days greyed), past days disabled, and
 * for a picked range the planned days in it dotted inverted.
 */
class CalendarDotParams(private val planCalendarDotParams: PlanCalendarDotParams) {

    fun getDecorator(mealPlanningDate: List<CalendarDay>, selectedDate: CalendarDay?): List<DayViewDecorator> =
        planCalendarDotParams.getDecorator(mealPlanningDate, selectedDate) + PastDayDisabledDecorator()

    fun getRangeDecorator(mealPlanningDate: List<CalendarDay>, lastDay: CalendarDay?, firstDay: CalendarDay?): List<DayViewDecorator> {
        val inRange = mealPlanningDate.filter { firstDay != null && lastDay != null && it.isInRange(firstDay, lastDay) }
        return planCalendarDotParams.getDecorator(mealPlanningDate - inRange.toSet()) +
            DotDayDecorator(planCalendarDotParams.dotInvertColor, planCalendarDotParams.dotRadius, inRange) +
            PastDayDisabledDecorator()
    }

    /**
     * Days before today cannot be picked.
     */
    private class PastDayDisabledDecorator : DayViewDecorator {
        override fun shouldDecorate(day: CalendarDay) = day.isBefore(CalendarDay.today())

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(true)
        }
    }

    companion object {
        /**
         * Null without a context.
         */
        fun withContext(context: Context?): CalendarDotParams? =
            PlanCalendarDotParams.withContext(context, disablePastDays = true)?.let { CalendarDotParams(it) }
    }
}
