package com.zensavo.modrecipes.ui.foodcooking.detail

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView

/**
 * Contract between the food cooking guide of a marketing food and its presenter.
 */
interface FoodCookingContract {

    interface View : BaseView<Presenter> {
        /**
         * Opens the guide [variantId] as the recipe detail.
         */
        fun openRecipe(variantId: String)

        /**
         * Tells that no guide of the food cooks [quantityGram] grams in the user's appliances.
         */
        fun showNoRecipe(quantityGram: Int)

        fun showError()
    }

    interface Presenter : BasePresenter {
        /**
         * Looks for the guide of the food that cooks [quantityGram] grams.
         */
        fun searchRecipe(quantityGram: Int)

        fun stop()
    }
}
