package com.zensavo.modrecipes.ui.foodcooking.list

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.core.BaseView
import com.zensavo.modrecipes.ui.loading.LoadingWidget

/**
 * Contract between the list of the food cooking guides and its presenter.
 */
interface FoodCookingListContract {

    interface View : BaseView<Presenter> {
        fun showLoadingState(state: LoadingWidget.STATE)

        /**
         * One guide per marketing food.
         */
        fun showFoodsCooking(recipes: List<RecipesRecipe>)
    }

    interface Presenter : BasePresenter {
        fun stop()
    }
}
