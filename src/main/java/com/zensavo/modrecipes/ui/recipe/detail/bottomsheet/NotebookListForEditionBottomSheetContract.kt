/*
 * MVP contract for the bottom sheet that lists notebooks so a recipe can be added to or removed
 * from them. The presenter exposes the recipe and variant ids and the result callbacks it was
 * built with, so the view can forward outcomes through them.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.modrecipes.ui.core.BasePresenter
import com.zensavo.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback

interface NotebookListForEditionBottomSheetContract {

    interface View {

        fun showCreationDialog()
        fun showNotebookView()
        fun isActive(): Boolean
    }

    interface Presenter : BasePresenter {

        fun showCreationDialog()
        val topRecipeId: String
        val variantId: String
        val onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback?
        val onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback?
    }
}
