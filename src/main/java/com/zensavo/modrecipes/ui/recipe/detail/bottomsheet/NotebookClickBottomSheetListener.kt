/*
 * Callbacks a notebook bottom sheet receives: the result of naming a new notebook, the results of
 * adding or deleting a recipe, and a request to close the sheet.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

interface NotebookClickBottomSheetListener {
    fun onNotebookNameSuccess(functionalId: String, name: String)
    fun onNotebookNameFailure()
    fun onAddRecipeToNotebookSuccess(functionalId: String, title: String, defaultType: Boolean)
    fun onAddRecipeToNotebookFailure(throwable: Throwable)
    fun onDeleteRecipeFromNotebookSuccess()
    fun onDeleteRecipeFromNotebookFailure(throwable: Throwable)
    fun dismissBottomSheet()
}
