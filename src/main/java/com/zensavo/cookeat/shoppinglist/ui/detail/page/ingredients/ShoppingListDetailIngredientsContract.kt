package com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients

import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapterItem
import com.zensavo.cookeat.shoppinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType

/**
 * Pairs the ingredients page of a shopping list with its presenter.
 */
interface ShoppingListDetailIngredientsContract {
    interface View {
        val isActive: Boolean

        /**
         * The recipes' ingredients in the chosen order, then those the user typed in.
         */
        fun showIngredients(items: List<ShoppingListDetailIngredientsAdapterItem>)

        fun showSort(titleResourceId: Int)

        fun showSortDialog(sortTypes: List<ShoppingListDetailIngredientsSortType>, selected: ShoppingListDetailIngredientsSortType)

        fun clearManualIngredientInput()

        fun goToManualIngredientsInformation()
    }

    interface Presenter {
        fun start()
        fun stop()
        fun onSortClick()
        fun onNewSortSelect(newSortType: ShoppingListDetailIngredientsSortType)
        fun onIngredientClick(item: ShoppingListDetailIngredientsAdapterItem.Ingredient)
        fun onAddManualIngredientClick(ingredientName: String)
        fun onManualIngredientsInformationClick()
    }
}
