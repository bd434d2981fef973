package com.zensavo.cookeat.shoppinglist.repository.model.shared

/**
 * An ingredient of a shopping list: one a recipe brought, or one the user typed.
 */
sealed class ShoppingListIngredient {
    abstract val id: String
    abstract val name: String
    abstract val isChecked: Boolean

    data class RecipeIngredient(
        override val id: String,
        override val name: String,
        override val isChecked: Boolean,
        val recipeId: String,
        val quantity: Float?,
        val unit: String?
    ) : ShoppingListIngredient()

    data class ManualIngredient(
        override val id: String,
        override val name: String,
        override val isChecked: Boolean
    ) : ShoppingListIngredient()
}
