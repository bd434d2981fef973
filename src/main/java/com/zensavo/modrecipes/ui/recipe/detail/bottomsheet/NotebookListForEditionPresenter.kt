/*
 * Adapts the general notebook list presenter to the sheet that bookmarks a recipe. toItems keeps
 * only notebook tiles, and two actions put the recipe into a notebook or remove it from one. Both
 * actions go through run, which receives the request's completion on the main thread and reports
 * to the view only while it is active. On success, run also reloads the notebooks so each tile
 * shows whether it now holds the recipe. Subscriptions are added to the inherited loadings
 * container.
 */
package com.zensavo.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.model.Notebook
import com.zensavo.modrecipes.ui.notebook.list.NotebookListContract
import com.zensavo.modrecipes.ui.notebook.list.NotebookListPresenter
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The notebooks of the sheet that bookmarks a recipe: each shows whether it holds the recipe; the
 * recipe goes into a notebook or leaves it, and the notebooks show the change.
 */
class NotebookListForEditionPresenter<V>(
    private val view: V,
    notebookApi: NotebookApi
) : NotebookListPresenter(view, notebookApi), NotebookListForEditionContract.Presenter
        where V : NotebookListContract.View, V : NotebookListForEditionContract.View {

    /**
     * The sheet creates notebooks with its own button: no creation tile.
     */
    override fun toItems(notebooks: List<Notebook>): List<NotebookListItem> =
        super.toItems(notebooks).filterIsInstance<NotebookListItem.NotebookTile>()

    override fun addRecipeInNotebook(item: NotebookListItem.NotebookTile, topRecipeId: String, variantId: String) {
        // The success callback passes the notebook's id, title and default flag, taken from the
        // tapped tile.
        run(notebookApi.addRecipeToNotebook(item.functionalId, topRecipeId, variantId),
            onSuccess = { view.onAddRecipeToNotebookSuccess(item.functionalId, item.title, item.isDefaultType) },
            onFailure = view::onAddRecipeToNotebookFailure)
    }

    override fun deleteRecipeInNotebook(item: NotebookListItem.NotebookTile, topRecipeId: String, variantId: String) {
        // The removal request carries only the top recipe id, in a one-item list, and variantId is
        // not passed on.
        run(notebookApi.deleteRecipesFromNotebook(item.functionalId, listOf(topRecipeId)),
            onSuccess = view::onDeleteRecipeFromNotebookSuccess,
            onFailure = view::onDeleteRecipeFromNotebookFailure)
    }

    // On success the view's callback runs before loadNotebooks, so the sheet hears the result
    // before the list reloads. An error reaches onFailure without a reload. In both cases nothing
    // happens once the view is inactive.
    private fun run(change: Completable, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) {
        change.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> if (view.isActive()) onFailure(error) },
                onComplete = {
                    if (view.isActive()) {
                        onSuccess()
                        loadNotebooks()
                    }
                }
            )
            .addTo(loadings)
    }
}
