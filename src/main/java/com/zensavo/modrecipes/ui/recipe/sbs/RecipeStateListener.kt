package com.zensavo.modrecipes.ui.recipe.sbs

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * Told of the step-by-step state of a recipe: started, finished, moved to another step, or a
 * change of its cooking (timer, alarms).
 */
interface RecipeStateListener {
    fun onRecipeStarted(startedRecipe: RecipesRecipe)
    fun onRecipeFinished(finishedRecipe: RecipesRecipe)
    fun onStepChanged(recipe: RecipesRecipe, newStepIndex: Int)
    fun onCookingStateChanged()
}
