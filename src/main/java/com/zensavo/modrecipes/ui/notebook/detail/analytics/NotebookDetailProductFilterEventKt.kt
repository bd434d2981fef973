/*
 * Holds the parameter key and the two action prefixes that NotebookDetailProductFilterEvent
 * combines into its action value.
 */
package com.zensavo.modrecipes.ui.notebook.detail.analytics

internal const val ACTION_FIELD_NAME = "action"

/**
 * The domain name is appended after a further underscore.
 */
internal const val SELECT_PRODUCT_FILTER_ACTION_VALUE = "notebook_recipe_filter_select_"
internal const val UNSELECT_PRODUCT_FILTER_ACTION_VALUE = "notebook_recipe_filter_unselect_"
