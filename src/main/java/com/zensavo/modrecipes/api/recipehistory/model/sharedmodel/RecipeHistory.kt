package com.zensavo.modrecipes.api.recipehistory.model.sharedmodel

/**
 * A recipe the user opened: the recipe, the top recipe grouping its variants, its title and when
 * it was opened (epoch milliseconds).
 */
data class RecipeHistory(
    val topRecipeId: String,
    val recipeId: String,
    val title: String?,
    val date: Long
)
