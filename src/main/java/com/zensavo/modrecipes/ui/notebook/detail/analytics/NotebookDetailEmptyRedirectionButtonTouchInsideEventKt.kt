/*
 * Holds the action value for the tracked event sent from the notebook detail redirection button.
 */
package com.zensavo.modrecipes.ui.notebook.detail.analytics

internal const val REDIRECTION_ACTION_VALUE = "add_recipe_from_notebook"
