/*
 * Opens the comments route for a recipe. It passes the recipe's functional id together with the
 * rating and comment count from the recipe's community data. The class stores nothing between
 * calls.
 */
package com.zensavo.cookeat.recipe.detail.service

import android.app.Activity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.service.RecipeDetailCommentButtonListener

/**
 * Opens the comments of the recipe, with its rating and its number of comments.
 */
class CktRecipeDetailCommentButtonListener : RecipeDetailCommentButtonListener {

    override fun onButtonClicked(activity: Activity, recipe: RecipesRecipe) {
        // With no community data, both the rate and raters parameters are null.
        val community = recipe.communityTopRecipe
        // The comment count is what goes under EXTRA_RATERS.
        NavigationManager.getInstance().goTo(
            activity,
            CookeatNavigationDictionary.CommentsPath.TAG,
            NavigationParameter(CookeatNavigationDictionary.CommentsPath.EXTRA_VARIANT_ID, recipe.functionalId),
            NavigationParameter(CookeatNavigationDictionary.CommentsPath.EXTRA_RATE, community?.rating),
            NavigationParameter(CookeatNavigationDictionary.CommentsPath.EXTRA_RATERS, community?.comments)
        )
    }
}
