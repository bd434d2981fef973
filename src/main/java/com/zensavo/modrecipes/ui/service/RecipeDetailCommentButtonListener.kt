package com.zensavo.modrecipes.ui.service

import android.app.Activity
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * Opens the app's rating and comments of a recipe, from the recipe detail's card.
 */
interface RecipeDetailCommentButtonListener {
    fun onButtonClicked(activity: Activity, recipe: RecipesRecipe)
}
