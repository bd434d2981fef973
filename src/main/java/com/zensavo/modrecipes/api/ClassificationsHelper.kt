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
    fun isFoodCookingRecipe(recipe: RecipesRecipe?): Boolean =
        isClassified(recipe, RecipesConstants.Classification.Type.FOOD_COOKING, RecipesConstants.Classification.Value.IS_FOOD_COOKING)

    /**
     * Whether the recipe is a gourmet recipe: classified GOURMET in the SPECIFIC_RECIPE type.
     */
    @JvmStatic
    fun isGourmetRecipe(recipe: RecipesRecipe?): Boolean =
        isClassified(recipe, RecipesConstants.Classification.Type.SPECIFIC_RECIPE, RecipesConstants.Classification.Value.GOURMET)

    /**
     * The name of the recipe's cooking mode (a food cooking facet), null when it has none.
     */
    @JvmStatic
    fun getFoodCookingModeClassificationName(recipe: RecipesRecipe): String? =
        classificationName(recipe, RecipesConstants.Classification.Type.COOKING_MODE)

    /**
     * The name of the freshness of the recipe's food (fresh, frozen...), null when it has none.
     */
    @JvmStatic
    fun getFoodFreshnessClassificationName(recipe: RecipesRecipe): String? =
        classificationName(recipe, RecipesConstants.Classification.Type.FOOD_FRESHNESS)

    /**
     * The name of the cutting of the recipe's food (whole, diced...), null when it has none.
     */
    @JvmStatic
    fun getFoodCuttingClassificationName(recipe: RecipesRecipe): String? =
        classificationName(recipe, RecipesConstants.Classification.Type.FOOD_CUTTING)

    /**
     * The name of the recipe's cooking (its doneness), null when it has none.
     */
    @JvmStatic
    fun getFoodCookingCookingClassificationName(recipe: RecipesRecipe): String? =
        classificationName(recipe, RecipesConstants.Classification.Type.COOKING)

    private fun isClassified(recipe: RecipesRecipe?, type: String, key: String): Boolean =
        recipe?.classifications.orEmpty().any { it.type == type && it.key == key }

    private fun classificationName(recipe: RecipesRecipe, type: String): String? =
        recipe.classifications.orEmpty().firstOrNull { it?.type == type }?.name
}
