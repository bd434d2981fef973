/*
 * Opens the weighing route for one recipe grouping and variant, limited to the ingredients of an
 * SbS step. The class keeps nothing between calls.
 */
package com.zensavo.cookeat.recipe.detail.service

import android.app.Activity
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.service.SbsWeighingButtonListener

/**
 * Opens the weighing of a step's ingredients.
 */
class CktSbsWeighingButtonListener : SbsWeighingButtonListener {

    override fun onButtonClicked(activity: Activity?, recipeGroupingId: String, recipeVariantId: String, ingredientIds: List<String>) {
        // A null activity makes the tap a no-op.
        activity ?: return
        // The ingredient ids are joined with commas into one parameter, so ["a", "b"] gives "a,b".
        NavigationManager.getInstance().goTo(
            activity,
            CookeatNavigationDictionary.WeighingPath.TAG,
            NavigationParameter(CookeatNavigationDictionary.WeighingPath.EXTRA_RECIPE_GROUPING_ID, recipeGroupingId),
            NavigationParameter(CookeatNavigationDictionary.WeighingPath.EXTRA_RECIPE_VARIANT_ID, recipeVariantId),
            NavigationParameter(CookeatNavigationDictionary.WeighingPath.EXTRA_FILTERED_INGREDIENTS_ID, ingredientIds.joinToString(","))
        )
    }
}
