/*
 * Adds notebook behaviour to the shared editable recipes list: recipe pages come from the notebook
 * endpoint instead of the general search, and a row of product filters narrows them. The product
 * filter lives as the DOMAIN filter of the notebook search body. The constructor empties it, and
 * onFilterClick toggles one product at a time while keeping the local filters list in step for
 * display. Renaming and deletion appear as extra menu entries for non-default notebooks and are
 * routed by onActionClick. Recipe removal and notebook deletion call the notebook API and report
 * back to the view.
 */
package com.zensavo.modrecipes.ui.notebook.detail

import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.modrecipes.ui.notebook.detail.analytics.NotebookDetailEmptyRedirectionButtonTouchInsideEvent
import com.zensavo.modrecipes.ui.notebook.detail.analytics.NotebookDetailProductFilterEvent
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionPresenter
import com.zensavo.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The recipes of the notebook [notebookId], in the sort of the notebook's search body, narrowed to
 * the products the user picks; the notebook can be renamed and deleted, except the default one,
 * and several of its recipes removed at once.
 */
class NotebookDetailPresenter(
    private val view: NotebookDetailContract.View,
    private val notebookId: String,
    private val isDefaultType: Boolean,
    private val notebookApi: NotebookApi,
    private val recipesSearchApi: RecipesSearchApi,
    private val getProductFilter: GetProductFilterUseCase,
    private val eventCollector: GSEventCollector,
    getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    recipesUserInformationService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    isInSearch: IsInSearchUseCase
) : AbsRecipesListWithEditionPresenter(
    view,
    getSelectedApplianceUseCase,
    recipesSearchApi,
    featureFlagService,
    searchIngredientsRepository,
    recipesUserInformationService,
    searchRecipeUseCase,
    getAvailableFilterType,
    getCurrentQueryId,
    isInSearch
), NotebookDetailContract.Presenter {

    /**
     * Tells the shared presenter which stored search body this screen reads and writes.
     */
    override val searchBodyType: RecipesSearchApi.SearchBodyType = RecipesSearchApi.SearchBodyType.NOTEBOOK

    /**
     * Holds the filter load, notebook deletion and recipe removal subscriptions started by this
     * class.
     */
    private val changes = CompositeDisposable()
    /**
     * The product filters as shown; start loads them while this is empty.
     */
    private var filters: List<FilterItem> = emptyList()

    init {
        // each notebook opens on all its products
        recipesSearchApi.removeFilter(searchBodyType, FilterType.DOMAIN)
    }

    override fun start() {
        super.start()
        // A failed or empty load leaves the list empty, so the next start tries again.
        if (filters.isEmpty()) loadFilters()
    }

    /**
     * The notebook's recipes, with only the sort and the product filter of the search body.
     */
    override fun searchRecipes(
        pageIndex: Int,
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<RecipesSearchRecipes> {
        // Only DOMAIN field filters and the sort pass on: a body with a product filter and any
        // other field filter sends just the product one. The search text and withFoodCooking are
        // not used.
        val notebookBody = RecipesSearchBody(
            fieldFilters = searchBody.fieldFilters.filter { it.field == FilterType.DOMAIN.key }.toMutableList(),
            sort = searchBody.sort
        )
        // Pages have the shared list's fixed size.
        return notebookApi.getNotebookRecipes(notebookId, pageIndex, RecipesPresenter.PAGE_SIZE, notebookBody)
    }

    /**
     * The default notebook gets no extra entry, so it offers neither renaming nor deletion. Each
     * entry's id is its enum name, which onActionClick matches.
     */
    override fun getAdditionalEntries(): List<ActionsBottomSheetFragment.Entry> =
        if (isDefaultType) emptyList() else NotebookEntry.values().map { ActionsBottomSheetFragment.Entry(it.name, it.titleResourceId, it.iconResourceId) }

    override fun onActionClick(actionId: String) {
        when (actionId) {
            NotebookEntry.NOTEBOOK_RENAMING.name -> if (view.isActive()) view.showRenamingDialog(notebookId, renamingCallback)
            // The dialog is handed deleteNotebook to call; nothing is deleted here.
            NotebookEntry.NOTEBOOK_DELETION.name -> if (view.isActive()) view.showDeleteNotebookDialog(::deleteNotebook)
            else -> super.onActionClick(actionId)
        }
    }

    /**
     * The view is told of either outcome, and only while it is active.
     */
    override fun deleteNotebook() {
        notebookApi.deleteNotebook(notebookId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Deleting the notebook failed")
                    if (view.isActive()) view.onDeleteNotebookFailure()
                },
                onComplete = { if (view.isActive()) view.onDeleteNotebookSuccess() }
            )
            .addTo(changes)
    }

    override fun deleteRecipes(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        // An empty selection makes no call and shows no loader.
        if (recipes.isEmpty()) return
        view.enableWaitingLoading()
        // doFinally hides the loader on success and failure alike. On success the selection mode
        // ends and the list reloads; a failure reports how many recipes it was for.
        notebookApi.deleteRecipesFromNotebook(notebookId, recipes.map { it.functionalId })
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (view.isActive()) view.disableWaitingLoading() }
            .subscribeBy(
                onError = { error ->
                    Timber.e(error, "Removing recipes from the notebook failed")
                    if (view.isActive()) view.onDeleteRecipesFromNotebookFailure(recipes.size)
                },
                onComplete = {
                    if (view.isActive()) view.finishMultiSelectionToDelete()
                    reloadRecipes()
                }
            )
            .addTo(changes)
    }

    override fun onAddRecipeClick() {
        eventCollector.collectEvent(NotebookDetailEmptyRedirectionButtonTouchInsideEvent)
        if (view.isActive()) view.goToRecipesList()
    }

    /**
     * Selects the product of [item] or lets it go, then loads the recipes again.
     */
    override fun onFilterClick(item: FilterItem) {
        // The new state is the opposite of the clicked item's: a selected product is removed from
        // the DOMAIN filter, and an unselected one is added.
        val selected = !item.isSelected
        if (selected) {
            recipesSearchApi.addFilter(searchBodyType, FilterType.DOMAIN, item.id)
        } else {
            recipesSearchApi.removeFilter(searchBodyType, FilterType.DOMAIN, item.id)
        }
        // Only a ProductFilterItem with the same id changes; other items and other kinds of
        // FilterItem stay as they are.
        filters = filters.map { if (it.id == item.id && it is ProductFilterItem) it.copy(isSelected = selected) else it }
        eventCollector.collectEvent(NotebookDetailProductFilterEvent(selected, item.id))
        if (view.isActive()) view.showFilter(filters)
        reloadRecipes()
    }

    private fun loadFilters() {
        // Results are handled on the main thread, where filters is set before the row is shown.
        getProductFilter.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Timber.e(error, "Loading the product filters failed") },
                onSuccess = { items ->
                    filters = items
                    if (view.isActive()) view.showFilter(items)
                }
            )
            .addTo(changes)
    }

    /**
     * Only the one-argument callbacks are overridden; the helper's two-argument success falls
     * through to the one-argument one by default.
     */
    private val renamingCallback = object : NotebookNameDialogHelper.OnNotebookNameCallback {
        override fun onNotebookNameSuccess(newNotebookName: String) {
            if (view.isActive()) view.onNotebookNameSuccess(newNotebookName)
        }

        override fun onNotebookNameFailure() {
            if (view.isActive()) view.onNotebookNameFailure()
        }
    }

    /**
     * The notebook's own actions in its edit menu, before the removal of recipes.
     */
    private enum class NotebookEntry(val titleResourceId: Int, val iconResourceId: Int) {
        /**
         * The declaration order is the order the entries appear in, since getAdditionalEntries
         * maps values() in turn.
         */
        NOTEBOOK_RENAMING(R.string.recipes_notebook_detail_rename_button, R.drawable.ic_edit),
        NOTEBOOK_DELETION(R.string.recipes_notebook_detail_delete_button, R.drawable.ic_trash)
    }
}
