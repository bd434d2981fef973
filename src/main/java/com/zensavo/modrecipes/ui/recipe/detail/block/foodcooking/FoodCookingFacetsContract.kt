/*
 * Pairs the food-cooking facets view, which takes a visibility and nullable text values, with a
 * presenter that adds nothing beyond RecipeDetailBlock.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.foodcooking

import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface FoodCookingFacetsContract {

    interface View : RecipeDetailBlockProvider {

        fun updateVisibility(visibility: Int)

        fun setCookingMode(cookingMode: String?)

        fun setCookingDescription(description: String?)

        fun setFacets(freshness: String?, cutting: String?, yield: String?, cooking: String?)
    }

    interface Presenter : RecipeDetailBlock
}
