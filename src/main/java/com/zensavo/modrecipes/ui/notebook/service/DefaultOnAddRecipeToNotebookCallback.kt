/*
 * Answers each outcome of adding a recipe to a notebook with a short snackbar over the root view.
 * The class is open, so a screen can override either reaction.
 */
package com.zensavo.modrecipes.ui.notebook.service

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback

/**
 * Tells the user, over [rootView], that the recipe went into the notebook or could not.
 */
open class DefaultOnAddRecipeToNotebookCallback(private val rootView: View, private val activity: Activity?) : OnAddRecipeToNotebookCallback {

    override fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean) {
        // The titled message is built from the activity's strings, so without an activity a
        // success passes silently; a failure needs only the view.
        if (activity == null) return
        Snackbar.make(rootView, activity.getString(R.string.recipes_notebook_recipe_added, title), Snackbar.LENGTH_SHORT).show()
    }

    override fun onFailure(t: Throwable) {
        Snackbar.make(rootView, R.string.recipes_notebook_recipe_add_error, Snackbar.LENGTH_SHORT).show()
    }
}
