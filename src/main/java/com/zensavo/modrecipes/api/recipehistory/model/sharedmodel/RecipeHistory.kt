package com.zensavo.modrecipes.api.recipehistory.model.sharedmodel

import java.util.Date

/**
 * A recipe the user opened: its ids, what a tile shows of it, its product domain, and when.
 */
data class RecipeHistory(
    val recipeId: String,
    val topRecipeId: String,
    val title: String,
    val imageUrl: String?,
    val domain: String?,
    val date: Date
)
