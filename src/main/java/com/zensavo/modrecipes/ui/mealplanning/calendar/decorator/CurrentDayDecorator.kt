package com.zensavo.modrecipes.ui.mealplanning.calendar.decorator

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Decorator used to color the current day background according to a specific value.
 */
class CurrentDayDecorator
/**
 * Initialize a new CurrentDayDecorator with the corresponding drawable.
 * @param drawable The drawable shown for the current day.
 */
(val drawable: Drawable) : DayViewDecorator {

    // CalendarDay.today() is read on every call, so the highlight follows the current date when
    // the check runs. Equality compares day, month and year.
    public override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == CalendarDay.today()
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(this.drawable)
    }
}
