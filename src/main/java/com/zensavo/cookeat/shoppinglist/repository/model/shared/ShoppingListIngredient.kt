package com.zensavo.cookeat.shoppinglist.repository.model.shared

/**
 * An ingredient of a shopping list.
 */
sealed class ShoppingListIngredient {
    abstract val id: String
    abstract val name: String
    abstract val isChecked: Boolean

    /**
     * An ingredient of a recipe added to the list, with the recipe it comes from.
     */
    data class RecipeIngredient(
        override val id: String,
        override val name: String,
        val quantity: Float,
        val unit: String,
        override val isChecked: Boolean,
        val recipeVariantId: String,
        val recipeTopId: String,
        val recipeTitle: String,
        val recipeImageUrl: String?,
        val recipeDomain: String,
        val isRecipePersonal: Boolean
    ) : ShoppingListIngredient()

    /**
     * An ingredient the user typed in.
     */
    data class ManualIngredient(
        override val id: String,
        override val name: String,
        override val isChecked: Boolean
    ) : ShoppingListIngredient()

    /**
     * The recipe ingredients of one name and unit, their quantities added up; checked when all of
     * them are.
     */
    data class AggregatedIngredient(
        override val id: String,
        override val name: String,
        val quantity: Float,
        val unit: String,
        override val isChecked: Boolean,
        val recipeIngredientsIds: List<String>
    ) : ShoppingListIngredient()
}
