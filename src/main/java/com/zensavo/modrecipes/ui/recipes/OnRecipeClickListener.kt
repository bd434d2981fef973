/*
 * Callback for a recipe tile click; the recipe may be null.
 */
package com.zensavo.modrecipes.ui.recipes

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

interface OnRecipeClickListener {

    fun onRecipeClicked(recipe: RecipesRecipe?)
}
