/*
 * Extends the shared recipes contracts, and gives the presenter subscribe and unSubscribe hooks
 * for starting and stopping its updates.
 */
package com.zensavo.modrecipes.ui.myfridge.recipeslist

import com.zensavo.modrecipes.ui.recipes.RecipesContract

interface MyFridgeRecipesListContract {

    interface View : RecipesContract.View<Presenter>

    interface Presenter : RecipesContract.Presenter {
        fun subscribe()
        fun unSubscribe()
    }
}
