/*
 * Callback pair: onSuccess receives an id, a title and a type flag, and onFailure receives the
 * Throwable.
 */
package com.zensavo.modrecipes.ui.notebook

interface OnAddRecipeToNotebookCallback {
    fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean)
    fun onFailure(t: Throwable)
}
