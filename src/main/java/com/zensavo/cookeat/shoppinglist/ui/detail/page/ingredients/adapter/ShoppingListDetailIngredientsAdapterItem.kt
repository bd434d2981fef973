package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter

/**
 * A row of the ingredients page: a section title or an ingredient to tick.
 */
sealed class ShoppingListDetailIngredientsAdapterItem {

    data class Header(val title: String) : ShoppingListDetailIngredientsAdapterItem()

    /**
     * [ids] are the recipe ingredients it stands for (one, or those it aggregates), or the manual
     * ingredient's id when [isManual].
     */
    data class Ingredient(
        val label: String,
        val isChecked: Boolean,
        val ids: List<String>,
        val isManual: Boolean
    ) : ShoppingListDetailIngredientsAdapterItem()
}
