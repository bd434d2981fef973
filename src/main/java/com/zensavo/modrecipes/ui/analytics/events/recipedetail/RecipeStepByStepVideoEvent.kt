/*
 * Step video event storing three caller strings (the tip or technique type, the top recipe id and
 * the step id), with an optional search query id and position added later through setters.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modeventcollector.events.GSEventImpl

private const val TYPE = "RECIPE_VIDEO_STEP"

private const val TIP_OR_TECHNIQUE_TYPE = "tip_or_technique"
private const val TOP_RECIPE_TYPE = "top_recipe"
private const val STEP_ID_TYPE = "step_id"

/**
 * Video event for the recipes step by step.
 */
class RecipeStepByStepVideoEvent(type: String, topRecipeId: String, stepId: String) :
        GSEventImpl(TYPE, "DATATRACKING_SEBANALYTICS") {
    init {
        // The type argument is stored as given; no check limits it to particular values.
        parameters[TIP_OR_TECHNIQUE_TYPE] = type
        parameters[TOP_RECIPE_TYPE] = topRecipeId
        parameters[STEP_ID_TYPE] = stepId
    }

    fun addSearchQueryIdParam(queryId: String) {
        parameters["query_id"] = queryId
    }

    fun addRecipeSearchPositionParam(position: Int) {
        parameters["position"] = position
    }
}
