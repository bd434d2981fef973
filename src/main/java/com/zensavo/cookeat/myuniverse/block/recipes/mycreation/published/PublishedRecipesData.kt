package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * A tile of the user's published creations: a recipe, or the tile opening all of them.
 */
sealed class PublishedRecipesData {
    data class Recipe(val recipe: RecipesRecipe) : PublishedRecipesData()
    object SeeAll : PublishedRecipesData()
}
