package com.zensavo.cookeat.personalizedadaptation.list

import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract

/**
 * Links the list of the user's personalized adaptations to its presenter: the recipes list with
 * edition, whose deletion the user confirms, and a tile to find a recipe to adapt.
 */
interface PersonalizedAdaptationListContract {

    interface View : RecipesListWithEditionContract.View {

        /**
         * Asks the user to confirm the deletion of [recipes].
         */
        fun displayRecipesDeletionConfirmation(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>)

        /**
         * The recipes of [deletedRecipes] (their functional ids) are deleted.
         */
        fun onDeleteRecipesSuccess(deletedRecipes: List<String>)

        /**
         * The deletion of [recipesCount] recipes failed.
         */
        fun onDeleteRecipesFailure(recipesCount: Int)

        /**
         * Opens the recipes search, to find a recipe to adapt.
         */
        fun goToRecipesList()
    }

    interface Presenter : RecipesListWithEditionContract.Presenter {

        fun onRecipesDeletionApprove(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>)

        fun onRecipesDeletionCancel()

        fun onFindRecipeTileClick()
    }
}
