package com.zensavo.cookeat.recipe.detail.service

import android.content.Context
import android.net.Uri
import com.zensavo.cookeat.R
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.service.ShareRecipeListener

/**
 * The app's side of a recipe share: the public link of a recipe is its page on the app's web
 * host, which the app itself opens.
 */
class CktShareRecipeListener(private val context: Context) : ShareRecipeListener {

    /**
     * Nothing more to do for this app when a share starts.
     */
    override fun onShareRecipeClick() = Unit

    /**
     * A recipe without variant id has no page: the link fails.
     */
    override fun onRecipeShareLinkRequested(recipe: RecipesRecipe, callback: ShareRecipeListener.OnShareRecipeCallback) {
        val variantId = recipe.functionalId
        if (variantId == null) {
            callback.onShareUriError()
            return
        }
        val link = Uri.Builder()
            .scheme("https")
            .authority(context.getString(R.string.app_host))
            .appendPath(RECIPE_PATH)
            .appendPath(variantId)
            .build()
        callback.onShareUriReady(link.toString())
    }

    private companion object {
        const val RECIPE_PATH = "recipe"
    }
}
