package com.zensavo.modrecipes.ui.notebook.detail

import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract

/**
 * Contract for the screen showing one notebook's recipes, built on top of the list-with-edition
 * contract.
 */
interface NotebookDetailContract {

    /**
     * Adds notebook-level actions to the recipe list editing actions.
     */
    interface Presenter : RecipesListWithEditionContract.Presenter {
        /**
         * Deletes the whole notebook. The view reports the result through onDeleteNotebookSuccess
         * or onDeleteNotebookFailure.
         */
        fun deleteNotebook()
        /**
         * Called when user taps on the "Add Recipe" tile.
         */
        fun onAddRecipeClick()
    }

    /**
     * The fragment finishes its activity on deletion success. It hides the product filter row when
     * there are fewer than two filters.
     */
    interface View : RecipesListWithEditionContract.View {
        /**
         * Display dialog allowing user to rename notebook
         * @param notebookId
         * @param callback callback called on success or failure after user renames the notebook
         */
        fun showRenamingDialog(
            notebookId: String,
            callback: NotebookNameDialogHelper.OnNotebookNameCallback
        )

        /**
         * Display confirmation dialog to delete notebook
         * @param onClickDeleteNotebook callback called when user confirms deletion
         */
        fun showDeleteNotebookDialog(onClickDeleteNotebook: () -> Unit)

        /**
         * Callback called after deletion success
         */
        fun onDeleteNotebookSuccess()

        /**
         * Callback called after deletion failure
         */
        fun onDeleteNotebookFailure()

        /**
         * Callback called after deletion failure
         * @param recipesToDeleteCount number of recipes which should have been deleted
         */
        fun onDeleteRecipesFromNotebookFailure(recipesToDeleteCount: Int)

        /**
         * Callback called after renaming failure
         */
        fun onNotebookNameFailure()

        /**
         * Callback called after renaming success
         */
        fun onNotebookNameSuccess(newNotebookName: String)

        /**
         * Redirect the user to the recipes list
         */
        fun goToRecipesList()

        /**
         * Display list of filter for sorting recipes
         * @param filters list of [FilterItem]
         */
        fun showFilter(filters: List<FilterItem>)
    }
}
