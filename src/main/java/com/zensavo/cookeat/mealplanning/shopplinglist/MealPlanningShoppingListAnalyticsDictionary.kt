package com.zensavo.cookeat.mealplanning.shopplinglist

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Analytics of the shopping lists made from the meal plan.
 */
object MealPlanningShoppingListAnalyticsDictionary {

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {

        sealed class ButtonTouchedInside(action: String) : CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            /**
             * The user went to the shopping list that ingredients were just added to.
             */
            object MealPlanningAddToShoppingListConfirmation : ButtonTouchedInside("meal_planning_add_to_shopping_list_confirmation")

            /**
             * The user picked the days to make a shopping list from.
             */
            object MealPlanningShoppingListDateRange : ButtonTouchedInside("meal_planning_shopping_list_date_range")
        }

        fun toGsEvent(): GSEvent = GSEventImpl(type, "DATATRACKING_SEBANALYTICS").apply { parameters.putAll(params) }
    }
}
