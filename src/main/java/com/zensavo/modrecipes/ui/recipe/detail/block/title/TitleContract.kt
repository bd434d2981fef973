package com.zensavo.modrecipes.ui.recipe.detail.block.title

import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

/**
 ****** V I E W   &   P R E S E N T E R ***************************************************************
 */
interface TitleContract {
  /**
   * Extends RecipeDetailBlockProvider, so each view must expose its presenter through getBlock.
   */
  interface View : RecipeDetailBlockProvider {
    fun updateTitle(title: String)
  }

  interface Presenter : RecipeDetailBlock
}
