package com.zensavo.cookeat.shoppinglist.repository.model.shared

/**
 * A shopping list: its title, when it was created (epoch milliseconds) and its ingredients.
 */
data class ShoppingListItem(
    val id: String,
    val title: String,
    val creationDate: Long,
    val ingredients: List<ShoppingListIngredient>
)
