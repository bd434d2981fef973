/*
 * Enumerates four ingredient sort options, each pairing a fixed string id with a string resource
 * used as its displayed title.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.model

import androidx.annotation.StringRes
import com.zensavo.cookeat.R

/**
 * Each id repeats its constant's name exactly, but as a separate literal, so renaming a constant
 * leaves its id unchanged.
 */
enum class ShoppingListDetailIngredientsSortType(
        val id: String,
        @StringRes val titleResourceId: Int
) {
    RECIPE(
            "RECIPE",
            R.string.common_shoppinglist_detail_recipes_sort_recipe
    ),
    ALPHABETICALLY(
            "ALPHABETICALLY",
            R.string.common_shoppinglist_detail_recipes_sort_alphabetically
    ),
    CATEGORY(
            "CATEGORY",
            R.string.common_shoppinglist_detail_recipes_sort_category
    ),
    CUSTOM(
            "CUSTOM",
            R.string.common_shoppinglist_detail_recipes_sort_custom
    )
}
