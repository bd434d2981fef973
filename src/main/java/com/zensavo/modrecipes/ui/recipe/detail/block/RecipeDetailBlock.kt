package com.zensavo.modrecipes.ui.recipe.detail.block

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * The presenter of one block of the recipe detail screen. The screen tells every block of its
 * content, in layout order, when a recipe variant is loaded (again after a yield change or a
 * return to the screen) and when the recipe is started or stopped.
 */
interface RecipeDetailBlock {

    /**
     * Which block this is; the screen finds the pack and yield block by it.
     */
    val type: TYPE

    fun onRecipeLoaded(recipe: RecipesRecipe)

    fun onRecipeStateChanged(recipeStarted: Boolean)

    enum class TYPE {
        TITLE,
        CREATOR,
        DIFFICULTY,
        DURATIONS,
        FOOD_COOKING_FACETS,
        KITCHENWARE,
        INGREDIENTS,
        NUTRITIONAL_INFORMATION,
        PACK_YIELD,
        /**
         * A block the app adds to the screen (its tips and personal note block).
         */
        CUSTOM
    }
}
