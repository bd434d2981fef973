/*
 * Builds a button-touch analytics event whose action value records whether the do-not-display box
 * was ticked or unticked, and attaches the query id and search position.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.presentation.analytics

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

private const val DO_NOT_DISPLAY_ANYMORE_CHECKED_ACTION_VALUE = "adaptation_edit_intro_tick"

private const val DO_NOT_DISPLAY_ANYMORE_UNCHECKED_ACTION_VALUE = "adaptation_edit_intro_untick"

class PersonalizedAdaptationPresentationDoNotDisplayAnymoreButtonTouchInsideEvent(
    isDoNotDisplayAnymoreChecked: Boolean,
    queryId: String = "",
    recipeSearchPosition: Int = -1,
) : RecipesUiButtonTouchInsideEvent(
    actionValue = if (isDoNotDisplayAnymoreChecked) {
        DO_NOT_DISPLAY_ANYMORE_CHECKED_ACTION_VALUE
    } else {
        DO_NOT_DISPLAY_ANYMORE_UNCHECKED_ACTION_VALUE
    },
) {
    init {
        parameters.apply {
            // Both keys are put even when the defaults are used, for example position -1 when the
            // caller passes no search position.
            put("query_id", queryId)
            put("position", recipeSearchPosition)
        }
    }
}
