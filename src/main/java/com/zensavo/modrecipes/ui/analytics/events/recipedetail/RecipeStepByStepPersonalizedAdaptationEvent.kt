/*
 * Event for opening a personalized adaptation from a step, recording the step id at construction;
 * query id and position are added only through the setters.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modeventcollector.events.GSEventImpl

private const val TYPE = "ADAPTATION_FROM_STEP"

private const val STEP_ID_TYPE = "step_id"

/**
 * Event triggered when user opens a personalized adaptation from a step.
 */
class RecipeStepByStepPersonalizedAdaptationEvent(stepId: String) :
        GSEventImpl(TYPE,
                    "DATATRACKING_SEBANALYTICS") {
    init {
        parameters[STEP_ID_TYPE] = stepId
    }

    fun addSearchQueryIdParam(queryId: String) {
        parameters["query_id"] = queryId
    }

    fun addRecipeSearchPositionParam(position: Int) {
        parameters["position"] = position
    }
}
