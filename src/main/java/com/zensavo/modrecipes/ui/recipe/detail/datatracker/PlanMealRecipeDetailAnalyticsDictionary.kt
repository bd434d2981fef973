/*
 * Each event is a type plus a parameter map, and toGsEvent turns it into a GSEvent whose
 * parameters are that map's entries.
 */
package com.zensavo.modrecipes.ui.recipe.detail.datatracker

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The recipe detail's meal planning and actions sheet events.
 */
internal object PlanMealRecipeDetailAnalyticsDictionary {

    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {

        /**
         * An action chosen in the recipe's actions sheet.
         */
        data class RecipeDetailAction(private val action: String) : CustomEvent("RECIPE_DETAIL_ACTION", mutableMapOf()) {
            init {
                // Filled at construction, so the chosen action always travels under
                // "action_selected".
                params["action_selected"] = action
            }
        }

        sealed class ButtonTouchedInside(val action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action)) {
            object PlanRecipe : ButtonTouchedInside("plan_recipe_from_recipe")
        }

        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                // this@CustomEvent is needed here because a bare this is the new GSEventImpl;
                // putAll copies the entries present at conversion.
                parameters.putAll(this@CustomEvent.params)
            }
        }
    }
}
