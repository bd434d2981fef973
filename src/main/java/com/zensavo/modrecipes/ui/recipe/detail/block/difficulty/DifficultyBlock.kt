/*
 * Presenter for the recipe detail difficulty block. When a recipe loads, it passes the recipe's
 * raw difficulty number straight to its view, which chooses the wording and whether to show
 * itself. Recipe start and stop events change nothing.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.difficulty

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

class DifficultyBlock(
    private val view: DifficultyContract.View
) : DifficultyContract.Presenter {

    override val type: RecipeDetailBlock.TYPE
        get() = RecipeDetailBlock.TYPE.DIFFICULTY

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        configureRecipeDifficulty(recipe)
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do, this bloc doesn't react to this event
    }

    private fun configureRecipeDifficulty(recipe: RecipesRecipe) {
        setDifficultyValue(recipe)
    }

    private fun setDifficultyValue(recipe: RecipesRecipe) {
        view.setDifficultyDescription(recipe.difficulty)
    }
}
