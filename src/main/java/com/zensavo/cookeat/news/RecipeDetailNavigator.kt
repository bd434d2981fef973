/*
 * Opens a recipe detail by tag. variantId, the domain key and the personal flag are always sent;
 * topRecipeId is sent only when it is non-null.
 */
package com.zensavo.cookeat.news

import com.zensavo.cookeat.inspiration.AndroidFragmentNavigator
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary

interface RecipeDetailNavigator : AndroidFragmentNavigator {
    fun goToRecipeDetail(
        variantId: String,
        domainKey: String,
        topRecipeId: String? = null,
        isPersonalizedAdaptation: Boolean = false
    ) {
        val parameters = mutableListOf(
            NavigationParameter("variantId", variantId),
            NavigationParameter("EXTRA_DOMAIN", domainKey),
            NavigationParameter("EXTRA_IS_PERSONAL", isPersonalizedAdaptation)
        ).apply {
            // A null topRecipeId adds no parameter at all rather than a null value.
            topRecipeId?.also { add(NavigationParameter("topRecipeId", it)) }
        }

        onGoToActivityRequestedFromTag(
            tag = RecipeNavigationDictionary.RecipeDetailPath.TAG,
            parameters = *parameters.toTypedArray()
        )
    }
}
