/*
 * Opens the screen that matches a clicked recipe; isFromNotebook defaults to false.
 */
package com.zensavo.modrecipes.ui.recipes.usecase

import android.app.Activity

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

interface NavigateFromRecipeClickUseCase {
    fun invoke(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean = false)
}
