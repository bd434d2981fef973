/*
 * Base event for button touches; subclasses supply the action string, and optional search context
 * is recorded alongside it under fixed keys.
 */
package com.zensavo.modrecipes.ui.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Button touch inside event for the Recipes element.
 */
open class RecipesUiButtonTouchInsideEvent(@Suppress("MemberVisibilityCanBePrivate") actionValue : String,
                                           queryId: String = "",
                                           recipeSearchPosition: Int = -1) :
        GSEventImpl(TYPE,
                    "DATATRACKING_SEBANALYTICS") {
    /**
     * All three keys are always set: without search context, query_id is empty and position is -1.
     */
    init {
        parameters[ACTION] = actionValue
        parameters[QUERY_ID] = queryId
        parameters[POSITION] = recipeSearchPosition
    }

    private companion object {
        private const val TYPE = "BUTTON_TOUCHED_INSIDE"

        private const val ACTION = "action"
        private const val QUERY_ID = "query_id"
        private const val POSITION = "position"
    }
}
