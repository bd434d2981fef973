/*
 * Presenter for the recipe title block: when a recipe loads it pushes the recipe's title to the
 * view, and it ignores changes to whether the recipe is started.
 */
package com.zensavo.modrecipes.ui.recipe.detail.block.title

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

class TitleBlock(private val view: TitleContract.View) : TitleContract.Presenter {

  override val type: RecipeDetailBlock.TYPE
    get() = RecipeDetailBlock.TYPE.TITLE

  override fun onRecipeLoaded(recipe: RecipesRecipe) {
    view.updateTitle(recipe.title)
  }

  override fun onRecipeStateChanged(recipeStarted: Boolean) = Unit
}
