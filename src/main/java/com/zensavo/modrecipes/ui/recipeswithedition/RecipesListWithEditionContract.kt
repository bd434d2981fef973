/*
 * Defines the contract between a recipes list screen with an edit mode and its presenter,
 * extending the base recipes contract. The view exposes loading, the action bottom sheet, edit
 * menu enabling and the multi-selection delete state, while the presenter answers menu requests,
 * reloads and deletes a set of recipes.
 */
package com.zensavo.modrecipes.ui.recipeswithedition

import com.zensavo.modrecipes.ui.recipes.RecipesContract
import com.zensavo.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment

interface RecipesListWithEditionContract {

    interface View : RecipesContract.View<Presenter> {

        fun enableWaitingLoading()

        fun disableWaitingLoading()

        fun showBottomSheetDialogFragment(
            entries: List<ActionsBottomSheetFragment.Entry>,
            onActionListener: ActionsBottomSheetFragment.OnActionListener
        )

        fun updateEditMenuEnabling(isEditMenuEnabled: Boolean)

        fun showMultiSelectionToDelete()

        fun showSelectedRecipesCountWhenMultiSelection(selectedRecipesCount: Int)

        fun finishMultiSelectionToDelete()
    }

    interface Presenter : RecipesContract.Presenter {

        fun onRefreshEditMenuRequest()

        fun editMenuButtonClicked()

        fun reloadRecipes()

        /**
         * Takes a Set, and Recipe is a data class, so two values with equal variantId,
         * functionalId and domainKey count once.
         */
        fun deleteRecipes(recipes: Set<Recipe>)

        /**
         * @param variantId         the recipe identifier
         * @param functionalId      the local functional id
         * @param domainKey         the recipe domain key
         */
        data class Recipe(
            val variantId: String,
            val functionalId: String,
            val domainKey: String
        )
    }
}
