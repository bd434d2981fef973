package com.zensavo.modrecipes.ui.notebook.list

import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.model.Notebook
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The user's notebooks, sorted by the sort the user chose (the default notebook always first),
 * after the tile that creates a notebook; a notebook opens, the tile asks for the new notebook's
 * name.
 */
open class NotebookListPresenter(
    private val view: NotebookListContract.View,
    protected val notebookApi: NotebookApi
) : NotebookListContract.Presenter {

    protected val loadings = CompositeDisposable()

    /**
     * The recipe being bookmarked, if any: the notebooks tell whether they hold it, and a new
     * notebook starts with it.
     */
    protected var topRecipeId: String? = null

    private var activeSort = DEFAULT_SORT

    override fun start(topRecipeId: String?) {
        topRecipeId?.let { this.topRecipeId = it }
        if (view.isActive()) view.onNewSelectedSort(activeSort)
        loadNotebooks()
    }

    override fun restore(topRecipeId: String) {
        this.topRecipeId = topRecipeId
    }

    override fun loadNotebooks() {
        if (!view.isActive()) return
        view.showLoading()
        notebookApi.getNotebooks(topRecipeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Loading the notebooks failed")
                    if (view.isActive()) view.showLoadingError()
                },
                onSuccess = { notebooks -> if (view.isActive()) view.showNotebooks(toItems(sort(notebooks, activeSort))) }
            )
            .addTo(loadings)
    }

    /**
     * The items shown for the sorted [notebooks].
     */
    protected open fun toItems(notebooks: List<Notebook>): List<NotebookListItem> =
        listOf(NotebookListItem.NewNotebookTile) + notebooks.map { it.toTile() }

    override fun itemClicked(item: NotebookListItem) {
        if (!view.isActive()) return
        when (item) {
            is NotebookListItem.NotebookTile -> view.onItemClickListener(item)
            NotebookListItem.NewNotebookTile -> showCreationDialog()
        }
    }

    override fun showCreationDialog() {
        if (!view.isActive()) return
        view.showCreationDialog(topRecipeId, object : NotebookNameDialogHelper.OnNotebookNameCallback {
            override fun onNotebookNameSuccess(functionalId: String, newNotebookName: String) {
                if (!view.isActive()) return
                view.onNotebookNameSuccess(functionalId, newNotebookName)
                loadNotebooks()
            }

            override fun onNotebookNameFailure() {
                if (view.isActive()) view.onNotebookNameFailure()
            }
        })
    }

    override fun showSortDialog() {
        if (view.isActive()) view.showSortDialog(activeSort, SORT_TYPES)
    }

    override fun onNewSelectedSortType(newSelectedSortType: RecipesSearchSortType) {
        activeSort = newSelectedSortType
        if (view.isActive()) view.onNewSelectedSort(newSelectedSortType)
        loadNotebooks()
    }

    private fun Notebook.toTile() = NotebookListItem.NotebookTile(
        functionalId = functionalId,
        title = name,
        isDefaultType = isDefaultType,
        recipesCount = recipesCount,
        imageUrls = imageUrls,
        isRecipeInNotebook = containsRecipe
    )

    companion object {
        /**
         * The sorts offered: the latest changed first (the default), or by name.
         */
        val SORT_TYPES = listOf(RecipesSearchSortType.MODIFICATION_DATE, RecipesSearchSortType.ALPHABETICALLY)
        private val DEFAULT_SORT = RecipesSearchSortType.MODIFICATION_DATE

        /**
         * The default notebook first, then the others by [sortType]: by name, or the latest
         * changed first.
         */
        fun sort(notebooks: List<Notebook>, sortType: RecipesSearchSortType): List<Notebook> {
            val order = if (sortType == RecipesSearchSortType.ALPHABETICALLY) {
                compareBy<Notebook, String>(String.CASE_INSENSITIVE_ORDER) { it.name }
            } else {
                compareByDescending { it.modificationDate }
            }
            return notebooks.sortedWith(compareByDescending<Notebook> { it.isDefaultType }.then(order))
        }
    }
}
