package com.zensavo.modrecipes.ui.marketingfood

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem

/**
 * Contract between the selection of the ingredients of the user's fridge and its presenter.
 */
interface MarketingFoodSelectionContract {

    interface View : BaseView<Presenter> {
        fun showLoading()

        fun showLoadingError()

        /**
         * The foods matching the search text, none meaning no result.
         */
        fun showIngredients(items: List<MarketingFoodSelectionItem>)

        fun showSelectedCount(count: Int)

        /**
         * The user tried to choose more than [maxCount] foods.
         */
        fun showMaxSelectionReached(maxCount: Int)

        /**
         * The choice is saved in the fridge: the screen closes.
         */
        fun onSelectionValidated(selectedItems: List<MarketingFoodSelectionItem>)
    }

    interface Presenter : BasePresenter {
        fun onSearchTextChanged(text: String)

        fun onIngredientClicked(item: MarketingFoodSelectionItem)

        fun validateSelection()

        fun stop()
    }
}
