/*
 * Pairs a widget that supplies its block and renders an integer difficulty with a presenter that
 * is only a recipe detail block.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.difficulty

import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface DifficultyContract {

    interface View : RecipeDetailBlockProvider {

        fun setDifficultyDescription(difficultyValue: Int)
    }

    interface Presenter : RecipeDetailBlock
}
