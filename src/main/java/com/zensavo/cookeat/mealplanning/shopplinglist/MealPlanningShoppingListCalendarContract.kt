package com.zensavo.cookeat.mealplanning.shopplinglist

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

interface MealPlanningShoppingListCalendarContract {

    sealed class MealPlanningShoppingListCalendarUserIntent : MviUserIntent {
        /**
         * The user picked the range from startDate to endDate.
         */
        data class Dismiss(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarUserIntent()
    }

    sealed class MealPlanningShoppingListCalendarEvent : MviEvent {
        data class Close(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarEvent()
    }

    /**
     * Loading until the planned meals are known; then the meals to mark on the calendar, and the
     * day to show selected (today when null).
     */
    data class MealPlanningShoppingListCalendarState(val shoppingListCalendarState: ShoppingListCalendarState) : MviState {
        sealed class ShoppingListCalendarState {
            object Loading : ShoppingListCalendarState()
            data class MealPlanningsLoaded(val recipes: List<MealPlanning>, val startDate: CalendarDay?) : ShoppingListCalendarState()
        }
    }
}
