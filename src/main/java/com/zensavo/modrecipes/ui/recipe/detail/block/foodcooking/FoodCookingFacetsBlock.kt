/*
 * Presents the food-cooking facets block of a recipe detail screen. When a recipe loads, it either
 * hides the view for recipes that are not food-cooking, or shows the view and gives it the cooking
 * mode, the tips and four facet strings. Recipe-state changes are ignored, so the view only
 * changes from onRecipeLoaded.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.foodcooking

import android.view.View
import com.zensavo.modrecipes.api.ClassificationsHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

class FoodCookingFacetsBlock(private val view: FoodCookingFacetsContract.View) : FoodCookingFacetsContract.Presenter {

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        if (ClassificationsHelper.isFoodCookingRecipe(recipe)) {
            configureFoodCookingFacets(
                ClassificationsHelper.getFoodCookingModeClassificationName(recipe),
                recipe.tips,
                ClassificationsHelper.getFoodFreshnessClassificationName(recipe),
                ClassificationsHelper.getFoodCuttingClassificationName(recipe),
                recipe.yield?.let { "${it.quantityDisplay} ${it.unit.abbreviation}" },
                ClassificationsHelper.getFoodCookingCookingClassificationName(recipe)
            )
        } else {
            view.updateVisibility(View.GONE)
        }
    }

    override val type: RecipeDetailBlock.TYPE
        get() = RecipeDetailBlock.TYPE.FOOD_COOKING_FACETS

    private fun configureFoodCookingFacets(
        cookingMode: String?,
        tips: String?,
        freshness: String?,
        cutting: String?,
        yield: String?,
        cooking: String?
    ) {
        // Visibility is set first so that a block hidden by an earlier load of a non-food-cooking
        // recipe is shown again.
        view.updateVisibility(View.VISIBLE)
        view.setCookingMode(cookingMode)
        view.setCookingDescription(tips)
        view.setFacets(freshness, cutting, yield, cooking)
    }
}
