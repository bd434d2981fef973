/*
 * Callback pair: onSuccess carries no data, and onFailure carries the Throwable.
 */
package com.zensavo.modrecipes.ui.notebook

interface OnDeleteRecipeFromNotebookCallback {
    fun onSuccess()
    fun onFailure(t: Throwable)
}
