/*
 * Presenter for the recipe detail durations block. When a recipe loads, it either hides its view
 * or shows it and fills in the total, preparation, cooking and resting times, pairing the last
 * three with icons. It gets the icons from the illustration use case. Recipe start and stop events
 * are ignored.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.durations

import android.view.View
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

class DurationsBlock(
    private val view: DurationsContract.View,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase
) : DurationsContract.Presenter {

    override val type: RecipeDetailBlock.TYPE
        get() = RecipeDetailBlock.TYPE.DURATIONS

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        configureViewHolderTimes(recipe)
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do, this bloc doesn't react to this event
    }

    private fun configureViewHolderTimes(recipe: RecipesRecipe) {
        val view = this.view
        val durations = recipe.durations

        // A recipe with no durations object hides the whole block. Otherwise each time is passed
        // on unchanged, and the view decides how to show zero or negative values.
        if (durations != null) {
            view.updateVisibility(View.VISIBLE)

            view.setTotalTime(durations.totalTime)
            view.setPreparationTime(durations.prepTime)
            // Each icon id comes from a separate invocation of the illustration use case.
            view.setPreparationTimeResId(getRecipeDetailIllustration().getPreparationTimeResId())
            view.setCookingTime(durations.cookingTime)
            view.setCookingTimeResId(getRecipeDetailIllustration().getCookingTimeResId())
            view.setRestTime(durations.restingTime)
            view.setRestTimeResId(getRecipeDetailIllustration().getRestTimeResId())
        } else {
            view.updateVisibility(View.GONE)
        }
    }
}
