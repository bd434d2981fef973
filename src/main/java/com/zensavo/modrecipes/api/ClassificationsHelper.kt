package com.zensavo.modrecipes.api

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * Reads the classifications of a recipe.
 */
object ClassificationsHelper {

    /**
     * Whether the recipe is a food cooking guide: classified IS_FOOD_COOKING in the FOOD_COOKING
     * type.
     */
    @JvmStatic
    fun isFoodCookingRecipe(recipe: RecipesRecipe): Boolean =
        recipe.classifications.orEmpty().any {
            it.type == RecipesConstants.Classification.Type.FOOD_COOKING &&
                it.key == RecipesConstants.Classification.Value.IS_FOOD_COOKING
        }
}
