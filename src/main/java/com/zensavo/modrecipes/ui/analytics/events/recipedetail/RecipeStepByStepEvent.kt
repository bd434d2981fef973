/*
 * Load event for one recipe step: the constructor fills fixed element type and section values plus
 * the element id and step order, and callers may add a search query id and position afterward.
 */
package com.zensavo.modrecipes.ui.analytics.events.recipedetail

import com.zensavo.modeventcollector.events.GSEventImpl

private const val TYPE = "LOAD_RECIPE_STEPS"

private const val ELEMENT_TYPE = "element_type"
private const val ELEMENT_TYPE_VALUE = "Recipe_Detailed"

private const val SECTION_LABEL = "section_label"
private const val SECTION_LABEL_VALUE = "RECIPE"

private const val ELEMENT_ID = "element_id"

private const val ELEMENT_LABEL = "element_label"

private const val STEP_ORDER = "step_order"

/**
 * Element load event for the recipes step by step.
 */
class RecipeStepByStepEvent(elementId: String,
                            elementLabel: String?,
                            stepOrder: Int) : GSEventImpl(TYPE, "DATATRACKING_SEBANALYTICS") {
    init {
        parameters[ELEMENT_TYPE] = ELEMENT_TYPE_VALUE
        parameters[SECTION_LABEL] = SECTION_LABEL_VALUE
        parameters[ELEMENT_ID] = elementId
        // A null label leaves the element_label key absent rather than storing null; the other
        // constructor values are always written.
        if (elementLabel != null) {
            parameters[ELEMENT_LABEL] = elementLabel
        }
        parameters[STEP_ORDER] = stepOrder
    }

    fun addSearchQueryIdParam(queryId: String) {
        parameters["query_id"] = queryId
    }

    fun addRecipeSearchPositionParam(position: Int) {
        parameters["position"] = position
    }
}
