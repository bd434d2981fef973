/*
 * Shows one name dialog for both creating and renaming a notebook. The two public methods differ
 * only in title, starting text and which NotebookApi call saves the name. The confirmed name is
 * trimmed, rejected when blank, then saved, and the callback hears the outcome on the main thread.
 */
package com.zensavo.modrecipes.ui.notebook.name

import androidx.fragment.app.FragmentActivity
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.model.Notebook
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.widget.namedialog.NameDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Asks the user for a notebook's name, then creates or renames the notebook with it; the callback
 * hears how it went.
 */
class NotebookNameDialogHelper(private val notebookApi: NotebookApi) {

    /**
     * Only the failure method must be implemented. The two-argument success defaults to the
     * one-argument one, which does nothing, so implementers override whichever they need.
     */
    interface OnNotebookNameCallback {
        /**
         * The notebook [functionalId] now has the name [newNotebookName].
         */
        fun onNotebookNameSuccess(functionalId: String, newNotebookName: String) = onNotebookNameSuccess(newNotebookName)

        fun onNotebookNameSuccess(newNotebookName: String) {}

        fun onNotebookNameFailure()
    }

    /**
     * Creates a notebook with the name the user gives, holding the recipe [topRecipeId] if any.
     */
    fun showCreationDialog(activity: FragmentActivity, topRecipeId: String?, callback: OnNotebookNameCallback) {
        // Creation passes no starting name.
        show(activity, R.string.recipes_notebook_create_title, null, callback) { name ->
            notebookApi.createNotebook(name, topRecipeId)
        }
    }

    /**
     * Renames the notebook [notebookId], the dialog starting with its [currentName].
     */
    fun showRenamingDialog(activity: FragmentActivity, notebookId: String, currentName: String?, callback: OnNotebookNameCallback) {
        show(activity, R.string.recipes_notebook_rename_title, currentName, callback) { name ->
            notebookApi.renameNotebook(notebookId, name)
        }
    }

    private fun show(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentName: String?,
        callback: OnNotebookNameCallback,
        save: (String) -> Single<Notebook>
    ) {
        // Title and starting name vary by caller; the hint and the empty-name error text are
        // shared.
        val dialog = NameDialogFragment.newInstance(
            titleResourceId,
            null,
            R.string.recipes_notebook_name_hint,
            R.string.recipes_notebook_name_empty_error,
            currentName
        )
        dialog.setOnNewValueListener(object : NameDialogFragment.OnButtonClickListener {
            // Cancelling does nothing and tells the callback nothing.
            override fun onNegativeButtonClick() = Unit

            override fun onPositiveButtonClick(newValue: String) {
                // Surrounding spaces are dropped, so "  Soups " is saved as "Soups". A name of
                // only spaces fails without any API call.
                val name = newValue.trim()
                if (name.isEmpty()) {
                    callback.onNotebookNameFailure()
                    return
                }
                // The success callback gets the id and name of the notebook the API returns, not
                // the typed text.
                save(name)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error ->
                            Timber.e(error, "Naming the notebook failed")
                            callback.onNotebookNameFailure()
                        },
                        onSuccess = { notebook -> callback.onNotebookNameSuccess(notebook.functionalId, notebook.name) }
                    )
            }
        })
        dialog.show(activity.supportFragmentManager, NameDialogFragment.TAG)
    }
}
