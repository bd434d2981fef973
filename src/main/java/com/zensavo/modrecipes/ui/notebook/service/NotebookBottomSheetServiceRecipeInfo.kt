package com.zensavo.modrecipes.ui.notebook.service

/**
 * The recipe a notebook sheet adds or removes.
 */
data class NotebookBottomSheetServiceRecipeInfo(val topRecipeId: String, val variantId: String)
