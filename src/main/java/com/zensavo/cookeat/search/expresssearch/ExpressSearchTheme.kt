package com.zensavo.cookeat.search.expresssearch

import androidx.annotation.DrawableRes

/**
 * An express-search theme, ready to open: the recipes search narrowed to [filterValue] of the
 * search field [filterField] (see
 * [com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipesPath.EXTRA_FACET_FIELD]).
 *
 * @property key key of the theme
 * @property title title in the user's language
 * @property recipesCount the recipes the theme finds
 * @property imageResId picture of the theme's tile
 */
data class ExpressSearchTheme(
    val key: String,
    val title: String,
    val recipesCount: Int,
    val filterField: String,
    val filterValue: String,
    @DrawableRes val imageResId: Int
)
