package com.zensavo.modrecipes.ui.myfridge.summary

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.myfridge.summary.adapter.MyFridgeIngredientItem

/**
 * Contract between the user's fridge (the ingredients they chose) and its presenter.
 */
interface MyFridgeSummaryContract {

    interface View : BaseView<Presenter> {
        fun showLoading(isLoading: Boolean)

        fun showIngredients(items: List<MyFridgeIngredientItem>)

        /**
         * Opens the choice of the ingredients, those of [selectedIds] chosen.
         */
        fun openIngredientSelection(selectedIds: List<String>)

        /**
         * Opens the recipes using the ingredients (the search body of my fridge).
         */
        fun openRecipes()
    }

    interface Presenter : BasePresenter {
        fun removeIngredient(item: MyFridgeIngredientItem)

        fun addIngredients()

        fun showRecipes()

        fun stop()
    }
}
