package com.zensavo.modrecipes.ui.mealplanning.calendar.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/**
 * Decorator used to show a dot under the day.
 */
class DotDayDecorator
/**
 * Initialize a new DotDayDecorator with the color and the radius of the dot, as well as the days to decorate.
 * @param color The color of the dot.
 * *
 * @param radius The radius of the dot.
 * *
 * @param dates The list of days to decorate.
 */
(val color: Int, val radius: Float, val dates: List<CalendarDay>) : DayViewDecorator {

    // A linear lookup runs for each day checked and relies on CalendarDay equality. Duplicate
    // entries add no second dot.
    public override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // DotSpan takes the radius first, then the color.
        view.addSpan(DotSpan(this.radius, this.color))
    }
}
