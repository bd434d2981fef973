package com.zensavo.cookeat.shoppinglist.repository.datasource.local.model

/**
 * An aggregated ingredient as the repository computes it, before it is stored.
 */
data class ShoppingListIngredientAggregatedIntermediaryLocalObject(
    val name: String,
    val quantity: Float,
    val unit: String,
    val recipeIngredientsIds: List<String>
)
