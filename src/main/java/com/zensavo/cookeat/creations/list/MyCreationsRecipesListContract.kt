package com.zensavo.cookeat.creations.list

import com.zensavo.modrecipes.ui.recipes.RecipesContract

/**
 * Links the My Creations list screen to its presenter, adding recipe creation and sharing.
 */
interface MyCreationsRecipesListContract {
    interface View : RecipesContract.View<Presenter> {

        /**
         * Redirect the user to the given URL to create an user generated content recipe.
         * @param url
         */
        fun goToRecipeCreation(url: String)
    }

    interface Presenter : RecipesContract.Presenter {

        /**
         * Method executed when user want to share one of its recipe.
         */
        fun onShareRecipeClick()
    }
}
