package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * A creation of the user that the platform sent back to be corrected.
 */
data class ToBeCorrectedRecipeData(val recipe: RecipesRecipe)
