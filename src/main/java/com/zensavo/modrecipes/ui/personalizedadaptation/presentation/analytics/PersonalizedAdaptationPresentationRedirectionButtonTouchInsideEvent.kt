/*
 * Button-touch analytics event for the redirection button. It uses one fixed action value and adds
 * the query id and search position as parameters, with position -1 when none is given.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

private const val REDIRECTION_ACTION_VALUE = "adaptation_go"

class PersonalizedAdaptationPresentationRedirectionButtonTouchInsideEvent(
    queryId: String = "",
    recipeSearchPosition: Int = -1,
) : RecipesUiButtonTouchInsideEvent(actionValue = REDIRECTION_ACTION_VALUE) {
    init {
        parameters.apply {
            put("query_id", queryId)
            put("position", recipeSearchPosition)
        }
    }
}
