/*
 * Tip details event carrying a tip id and a recipe id, both set at construction; unlike the
 * sibling step events, it offers no search context setters.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modeventcollector.events.GSEventImpl

private const val TYPE = "RECIPE_TIPS_DETAILS"

private const val TIP_ID_TYPE = "tip_id"
private const val RECIPE_ID_TYPE = "recipe_id"

/**
 * Element load event for the recipes detail tips.
 */
class RecipeStepByStepTipEvent(tipId: String, recipeId: String) : GSEventImpl(TYPE, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters[TIP_ID_TYPE] = tipId
        parameters[RECIPE_ID_TYPE] = recipeId
    }
}
