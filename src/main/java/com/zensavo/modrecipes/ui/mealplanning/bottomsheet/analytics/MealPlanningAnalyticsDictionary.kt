/*
 * Defines the analytics events raised around the meal-planning bottom sheet. Each event carries a
 * type string and a mutable parameter map that its subclass fills at construction, and toGsEvent
 * turns it into a collector GSEvent. The three string constants are action labels kept alongside
 * the events.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

internal object MealPlanningAnalyticsDictionary {

    internal const val ADD_TO_SHOPPING_LIST = "add to shopping list"
    internal const val REMOVE_FROM_MEAL = "Remove from menu"
    internal const val MODIFY_MEAL = "modify"

    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {
        data class LoadMealPlanning(private val ids: String) : CustomEvent("MEAL_PLANNING_EXPOSURE", mutableMapOf()) {
            init {
                params["recipe_list"] = ids
            }
        }

        data class RecipePlannedAction(private val action: String) : CustomEvent("RECIPE_PLANNED_ACTION", mutableMapOf()) {
            init {
                params["action_selected"] = action
            }
        }

        /**
         * The parameter map starts with the action under the key "action" and then merges
         * additionalParams, so an "action" key in additionalParams replaces it.
         */
        sealed class ButtonTouchedInside(
            val action: String,
            private val additionalParams: Map<String, Any> = emptyMap()
        ) : CustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {
            object AllMealPlanningClick : ButtonTouchedInside("acces_to_planning_from_inspiration")
        }

        /**
         * Builds a new event on every call, copying the entries present in params at that moment.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(this@CustomEvent.params)
            }
        }
    }
}
