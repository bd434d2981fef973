package com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model

/**
 * A row of the ingredients block: a section title, an ingredient, or an ingredient that is itself
 * another recipe.
 */
internal sealed class RecipeIngredientItem {

    data class Header(val title: String) : RecipeIngredientItem()

    /**
     * An ingredient. Rows are clickable, weighable and carry a weighing state only when the
     * weighing feature provides them; [quantityDisplayed] is the quantity to weigh.
     */
    data class Ingredient(
        val ingredientId: String,
        val description: String?,
        val isClickable: Boolean = false,
        val isWeighable: Boolean = false,
        val quantityDisplayed: String? = null,
        val weighingState: STATE = STATE.UNSET
    ) : RecipeIngredientItem() {

        /**
         * The weighed quantity against the expected one.
         */
        enum class STATE {
            UNSET, LOWER, IN_RANGE, HIGHER
        }
    }

    data class WithRelatedRecipe(
        val recipeTopId: String,
        val recipeVariantId: String,
        val recipeTitle: String,
        val recipeImageUrl: String?,
        val duration: Int?,
        val domainApplianceIconResourceId: Int
    ) : RecipeIngredientItem()
}
