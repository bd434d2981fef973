package com.zensavo.cookeat.shoppinglist.ui.detail.page.recipes.model

import androidx.annotation.StringRes
import com.zensavo.cookeat.R

/**
 * The orders of a shopping list's recipes page. Each id spells its constant's name.
 */
enum class ShoppingListDetailRecipesSortType(
    val id: String,
    @StringRes val titleResourceId: Int
) {
    ADDITION(
        "ADDITION",
        R.string.common_shoppinglist_detail_recipes_sort_addition
    ),
    ALPHABETICALLY(
        "ALPHABETICALLY",
        R.string.common_shoppinglist_detail_recipes_sort_alphabetically
    )
}
