package com.zensavo.modrecipes.ui.notebook.detail.analytics

import com.zensavo.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/****************************************
 * Description :
 *  Event sent when clicking on the redirection button
 ****************************************/
object NotebookDetailEmptyRedirectionButtonTouchInsideEvent : RecipesUiButtonTouchInsideEvent(REDIRECTION_ACTION_VALUE)
