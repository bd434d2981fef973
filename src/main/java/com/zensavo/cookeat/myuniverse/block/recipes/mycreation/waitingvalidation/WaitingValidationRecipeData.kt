package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * A creation of the user that the platform has not validated yet.
 */
data class WaitingValidationRecipeData(val recipe: RecipesRecipe)
