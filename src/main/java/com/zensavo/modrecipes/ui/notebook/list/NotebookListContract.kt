/*
 * Defines the contract between the notebook list screen and its presenter. The presenter loads
 * notebooks and reacts to item clicks and sort choices. It drives the view through loading, list
 * and error states and asks it to open the creation and sort dialogs.
 */
package com.zensavo.modrecipes.ui.notebook.list

import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper

interface NotebookListContract {

    /**
     * isActive lets the presenter check the view before pushing results to it.
     */
    interface View {

        fun isActive(): Boolean

        fun showLoading()

        fun showNotebooks(notebookList: List<NotebookListItem>)

        fun showLoadingError()

        fun onNotebookNameSuccess(functionalId: String, name: String)

        fun onNotebookNameFailure()

        fun onItemClickListener(item: NotebookListItem.NotebookTile)

        /**
         * The callback passed here is how the dialog reports the entered name back.
         */
        fun showCreationDialog(topRecipeId: String?,
                               callback: NotebookNameDialogHelper.OnNotebookNameCallback)

        /**
         * The list of sort types that may be shown is nullable.
         */
        fun showSortDialog(activeSort: RecipesSearchSortType,
                           exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?)

        fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType)
    }

    interface Presenter {

        /**
         * topRecipeId defaults to null, so start can be called without a recipe.
         */
        fun start(topRecipeId: String? = null)

        fun itemClicked(item: NotebookListItem)

        fun showCreationDialog()

        fun showSortDialog()

        fun onNewSelectedSortType(newSelectedSortType: RecipesSearchSortType)

        /**
         * Unlike start, restore requires a non-null topRecipeId.
         */
        fun restore(topRecipeId: String)

        fun loadNotebooks()
    }
}
