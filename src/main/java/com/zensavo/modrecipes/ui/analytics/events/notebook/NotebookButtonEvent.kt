/*
 * Button-touch event for notebook actions; the enum limits callers to three action strings, and
 * search context keeps the base defaults.
 */
package com.zensavo.modrecipes.ui.analytics.events.notebook

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * Analytics event for the notebook's three actions.
 */
class NotebookButtonEvent(action: NotebookActions) :
        RecipesUiButtonTouchInsideEvent(action.value) {

    enum class NotebookActions(val value: String) {
        CREATE("recipe_book_creation"),
        RENAME("recipe_book_modification"),
        DELETE("recipe_book_deletion")
    }
}
