package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.adapter.model

/**
 * A recipe of the shopping list, with the number of its ingredients in the list.
 */
data class ShoppingListDetailRecipesAdapterData(
    val recipeVariantId: String,
    val title: String,
    val imageUrl: String?,
    val ingredientsCount: Int
)
