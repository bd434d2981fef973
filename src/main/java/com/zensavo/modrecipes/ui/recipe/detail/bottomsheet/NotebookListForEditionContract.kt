/*
 * Contract between the child notebook list and its presenter: the presenter adds or removes a
 * recipe variant in a chosen notebook tile, and the view receives each outcome. The bottom sheet's
 * listener repeats these result methods so outcomes can be passed up.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem

interface NotebookListForEditionContract {

    interface View {
        fun onAddRecipeToNotebookSuccess(functionalId: String, title: String, defaultType: Boolean)
        fun onAddRecipeToNotebookFailure(throwable: Throwable)
        fun onDeleteRecipeFromNotebookSuccess()
        fun onDeleteRecipeFromNotebookFailure(throwable: Throwable)
        fun isActive(): Boolean
    }

    interface Presenter {
        fun addRecipeInNotebook(item: NotebookListItem.NotebookTile, topRecipeId: String, variantId: String)
        fun deleteRecipeInNotebook(item: NotebookListItem.NotebookTile, topRecipeId: String, variantId: String)
    }
}
