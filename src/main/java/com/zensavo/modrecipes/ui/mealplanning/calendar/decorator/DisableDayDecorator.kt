package com.zensavo.modrecipes.ui.mealplanning.calendar.decorator

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Decorator used to color in disable the days that cannot be scheduled.
 */
class DisableDayDecorator
/**
 * Initialize a new DisableDayDecorator with the color to apply and the date that can be scheduled.
 * @param color The color apply on days to disable.
 * *
 * @param date The date **not** disabled.
 */
(val color: Int, val date: CalendarDay?) : DayViewDecorator {

    // Only days strictly before today are greyed; today stays normal. The given date is left
    // uncolored even if past. A null date matches nothing, so every past day is greyed.
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day.isBefore(CalendarDay.today()) && (day != date)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(color));
    }
}
