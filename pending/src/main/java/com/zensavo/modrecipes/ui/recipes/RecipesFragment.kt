package com.zensavo.modrecipes.ui.recipes

import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeFoodCookingAdapterModel

/**
 * Returns -1 when no recipe row has that functional id; other row kinds never match.
 */
private fun getRecipeIndexOf(
    list: List<AbsAdapterModel>,
    searchedRecipeId: String
): Int {
    return list.indexOfFirst {
        (it is RecipeAdapterModel && it.recipe?.functionalId == searchedRecipeId) ||
                (it is RecipeFoodCookingAdapterModel && it.recipe?.functionalId == searchedRecipeId)
    }
}

/**
 * Counts recipe rows only, so in [header, A, B] the recipe B is at index 1, not 2.
 */
private fun getRecipeIndexOf(
    list: List<AbsAdapterModel>,
    recipe: AbsAdapterModel
): Int {
    return list
        .filter {
            it is RecipeAdapterModel || it is RecipeFoodCookingAdapterModel
        }.indexOf(recipe)
}
