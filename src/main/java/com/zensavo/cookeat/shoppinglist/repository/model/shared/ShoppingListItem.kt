package com.zensavo.cookeat.shoppinglist.repository.model.shared

/**
 * A shopping list: the ingredients of the recipes added to it, those the user typed in, and the
 * recipes' ingredients aggregated (same name and unit added up). newContentFlag is raised when
 * ingredients were added from outside the list's screen, until the lists are seen.
 */
data class ShoppingListItem(
    val id: String,
    val title: String,
    val creationDate: Long,
    val newContentFlag: Boolean,
    val recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>,
    val manualIngredients: List<ShoppingListIngredient.ManualIngredient>,
    val aggregatedIngredients: List<ShoppingListIngredient.AggregatedIngredient>
)
