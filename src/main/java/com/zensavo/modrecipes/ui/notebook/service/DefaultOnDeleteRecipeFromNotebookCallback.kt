package com.zensavo.modrecipes.ui.notebook.service

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback

/**
 * Tells the user, over [rootView], that the recipe left the notebook or could not.
 */
open class DefaultOnDeleteRecipeFromNotebookCallback(private val rootView: View) : OnDeleteRecipeFromNotebookCallback {

    override fun onSuccess() {
        Snackbar.make(rootView, R.string.recipes_notebook_recipe_removed, Snackbar.LENGTH_SHORT).show()
    }

    override fun onFailure(t: Throwable) {
        Snackbar.make(rootView, R.string.recipes_notebook_recipe_remove_error, Snackbar.LENGTH_SHORT).show()
    }
}
