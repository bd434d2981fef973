package com.zensavo.modrecipes.ui.service

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe

/**
 * What the app does when a recipe is shared: it hears the share, and makes the recipe's public
 * link.
 */
interface ShareRecipeListener {

    /**
     * The user asked to share a recipe.
     */
    fun onShareRecipeClick()

    /**
     * Makes the public link of [recipe] and hands it to [callback], on the main thread.
     */
    fun onRecipeShareLinkRequested(recipe: RecipesRecipe, callback: OnShareRecipeCallback)

    interface OnShareRecipeCallback {
        fun onShareUriReady(publicRecipeUri: String?)
        fun onShareUriError()
    }
}
