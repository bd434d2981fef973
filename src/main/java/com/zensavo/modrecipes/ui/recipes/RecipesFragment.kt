/*
 * Shows recipe search results as a paged, staggered grid of tiles and sends user actions to a
 * presenter of type T given through setPresenter. The presenter answers through showRecipes,
 * showNoRecipes and showLoadingRecipesState. showRecipes turns each RecipesRecipe into a tile
 * model for recipesAdapter, and an endless scroll listener requests further pages via
 * loadRecipePage. Tile notebook and add requests go through the presenter back to
 * showNotebookBottomSheet and showAddBottomSheet, which open bottom sheets and collect analytics
 * events. The recipe last used for the notebook sheet survives recreation in saved state, and the
 * notebook service is rebuilt from it on every resume.
 */
package com.zensavo.modrecipes.ui.recipes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modrecipes.api.ClassificationsHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.modrecipes.ui.analytics.events.sort.SortTypeEvent
import com.zensavo.modrecipes.ui.analytics.events.tile.TileUgcRecipeButtonEvent
import com.zensavo.modrecipes.ui.analytics.events.tile.TileUgcRecipeDisplayEvent
import com.zensavo.modrecipes.ui.loading.LoadingWidget
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.modrecipes.ui.recipes.adapter.RecipeSearchGridRecyclerViewAdapter
import com.zensavo.modrecipes.ui.recipes.adapter.layoutmanager.StaggeredGridLayoutManagerWrapper
import com.zensavo.modrecipes.ui.recipes.adapter.listener.EndlessRecyclerViewScrollListener
import com.zensavo.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.modrecipes.ui.recipes.adapter.model.RecipeFoodCookingAdapterModel
import com.zensavo.modrecipes.ui.recipes.header.RecipesHeaderInterface
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.modrecipes.ui.widget.RecipesSortDialogBuilder
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile.RecipeTileFeature
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase

import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Returns the position of the recipe with this functionalId among recipe tiles only, or -1 when
 * none matches. Other items such as the UGC creation tile are dropped before counting, so for
 * [recipe A, create tile, recipe B] a search for B gives 1, not 2, which keeps positions
 * independent of inserted tiles.
 */
private fun getRecipeIndexOf(
    list: List<AbsAdapterModel>,
    searchedRecipeId: String
): Int {
    return list.filter {
        it is RecipeAdapterModel || it is RecipeFoodCookingAdapterModel
    }.indexOfFirst {
        (it is RecipeAdapterModel && it.recipe?.functionalId == searchedRecipeId) ||
                (it is RecipeFoodCookingAdapterModel && it.recipe?.functionalId == searchedRecipeId)
    }
}

/**
 * Same counting as the overload above, but matches the given model with indexOf, that is by
 * equals, rather than by recipe id; a model that is not a recipe tile yields -1.
 */
private fun getRecipeIndexOf(
    list: List<AbsAdapterModel>,
    recipe: AbsAdapterModel
): Int {
    return list
        .filter {
            it is RecipeAdapterModel || it is RecipeFoodCookingAdapterModel
        }.indexOf(recipe)
}


/**
 * Open so subclasses can change the layouts, sort choices, tile features and hooks. It is passed
 * as the click listener to each recipe tile model and receives the choices made in the add bottom
 * sheet.
 */
open class RecipesFragment<T : RecipesContract.Presenter> : Fragment(),
    RecipesContract.View<T>, OnAdapterItemClick, OnBottomSheetClickListener {

    /**
     * Created and registered in onViewCreated, removed in onDestroyView, and reset whenever the
     * first page is reloaded so its page counting starts over.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var loadingView: LoadingWidget? = null

    private var onRecipeClickListener: OnRecipeClickListener? = null
    private var onRecipesShownListener: OnRecipesShownListener? = null
    private var onFiltersClickListener: View.OnClickListener? = null
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Top recipe and variant for which the notebook sheet was last requested; saved in
     * onSaveInstanceState, restored in onViewCreated and handed to every new
     * NotebookBottomSheetService.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

    private var exclusiveWantedRecipeTileFeaturesField: List<RecipeTileFeature>? = null

    var rvRecipes: FamiliarRecyclerView? = null
    /**
     * Inflated without a parent in onCreateView; showNoRecipes attaches it as a header of the list
     * and showRecipes detaches it.
     */
    internal var noRecipesHeaderView: View? = null
    /**
     * Null until setPresenter runs; every use goes through a safe call, so anything triggered
     * before then is silently skipped.
     */
    @JvmField protected var presenter: T? = null
    protected var recipesHeaderLayout: RecipesHeaderInterface? = null

    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase by inject()
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val setRecipeSearchPosition: SetRecipeSearchPositionUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val planRecipeService: PlanRecipeService by inject()

    /**
     * The recipes adapter, which allows to add items to the recyclerview.
     */
    var recipesAdapter: RecipeSearchGridRecyclerViewAdapter = RecipeSearchGridRecyclerViewAdapter()

    private val recipesSearchApi: RecipesSearchApi by inject()
    private val eventCollector: GSEventCollector by inject()
    private val userInformationService: RecipesUserInformationService by inject()

    /**
     * Layout inflated in onCreateView; onViewCreated looks up the header, list and loading views
     * in it by id, and any view that is missing stays null and is ignored.
     */
    open val layoutId: Int
        @LayoutRes
        get() = R.layout.fragment_recipes

    open val noRecipeLayoutId: Int
        @LayoutRes
        get() = R.layout.view_recipes_no_recipes_grid_header

    fun getPresenter(): T? {
        return presenter
    }

    /**
     * The returned manager is both set on the list and given to the endless scroll listener, with
     * spanCount taken from the recipes_numColumnsReyclerView resource.
     */
    open fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManagerWrapper(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    open fun canShowDislikedFoodIncitement(): Boolean {
        return true
    }

    open fun canShowUgcCreationIncitement(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutId, container, false) ?: return null

        // Inflated with a null parent so it stays detached until showNoRecipes adds it; its error
        // image comes from the search illustration use case.
        noRecipesHeaderView = inflater.inflate(noRecipeLayoutId, null, false)
        noRecipesHeaderView?.findViewById<ImageView>(R.id.iv_search_error)
            ?.setImageResource(getSearchRecipesIllustration.invoke().errorResId)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter listener is applied here as well as in setOnFiltersClickListener, so it
        // reaches the header whichever of the two runs first.
        view.findViewById<RecipesHeaderInterface>(R.id.rl_recipes_header)?.let { recipesHeaderLayout ->
            this.recipesHeaderLayout = recipesHeaderLayout
            setRecipesHeaderLayoutFilterClickListener()
        }

        rvRecipes = view.findViewById(R.id.frv_home)
        val columnsNumber = resources.getInteger(R.integer.recipes_numColumnsReyclerView)
        val recipesLayoutManager = generateRecipesLayoutManager(columnsNumber)
        rvRecipes?.layoutManager = recipesLayoutManager

        loadingView = view.findViewById(R.id.lw_recipes)
        // Unless onRetryButtonClicked takes the click, the widget goes back to LOADING and the
        // presenter's reloadRecipesLastPage is called.
        loadingView?.setOnRetryClickListener {
            if (onRetryButtonClicked()) return@setOnRetryClickListener
            loadingView?.state = LoadingWidget.STATE.LOADING
            presenter?.reloadRecipesLastPage()
        }

        scrollListener = object : EndlessRecyclerViewScrollListener(
            recipesLayoutManager, columnsNumber
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Loads a page only when the earlier pages came back full, assuming PAGE_SIZE (50)
                // recipes per page with pages counted from FIRST_PAGE = 0. With 120 items, page 2 asks for 100
                // and loads, but page 3 needs 150 and is skipped.
                if (page * RecipesPresenter.PAGE_SIZE <= totalItemsCount) {
                    loadRecipePage(page)
                }
            }
        }.apply { rvRecipes?.addOnScrollListener(this) }

        rvRecipes?.addItemDecoration(HorizontalSpaceItemDecorator())
        rvRecipes?.setOnItemClickListener(onItemClickListener)
        rvRecipes?.adapter = recipesAdapter
        rvRecipes?.setHasFixedSize(true)

        // Sets the initial sort label from the presenter's current search body: searchBodyType,
        // then its search body, then the active sort's title resource. If the presenter is not set
        // yet or any step gives null, the header keeps its layout text.
        recipesHeaderLayout?.let {
            it.setSortClickListener { onShowSortDialogClicked() }
            presenter?.searchBodyType?.let { type ->
                recipesSearchApi.getSearchBody(type)
            }?.let { searchBody ->
                SearchBodyUtils.getActiveSort(searchBody).title
            }?.let { title ->
                val sortText = getString(title)
                recipesHeaderLayout?.setSortText(sortText)
            }
        }

        // Restoring the recipe info lets the notebook service rebuilt in onResume target the same
        // recipe after the fragment is recreated.
        if (savedInstanceState != null) {
            notebookBottomSheetServiceRecipeInfo =
                savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID)
        }
    }

    /**
     * Runs on every resume: the presenter is started again and a fresh notebook service replaces
     * the previous one, built from the current recipe info.
     */
    override fun onResume() {
        super.onResume()
        presenter?.start()
        initNoteBookBottomSheetService()

    }

    override fun onDestroyView() {
        // Pairs with the addOnScrollListener call in onViewCreated; a recreated view registers a
        // new listener there.
        scrollListener?.let { rvRecipes?.removeOnScrollListener(it) }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(
            KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID,
            notebookBottomSheetServiceRecipeInfo
        )
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun setPresenter(presenter: T) {
        this.presenter = presenter
    }

    /**
     * Page FIRST_PAGE or lower replaces the whole list, and later pages append. recipesCount is
     * the total for the search, not the size of this page: page 0 with 50 recipes and recipesCount
     * 120 clears the adapter, adds 50 tiles and shows 120 in the header. The no-recipes header is
     * detached and the loading widget set to VALID before the tiles are built.
     */
    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        rvRecipes?.removeHeaderView(noRecipesHeaderView)
        loadingView?.state = LoadingWidget.STATE.VALID

        if (page <= FIRST_PAGE) {
            recipesAdapter.removeAllItems()

        }

        val recipesModels: MutableList<AbsAdapterModel> = mutableListOf()
        for (recipe in recipes) {
            // Food cooking recipes get their own tile without the notebook and add callbacks; all
            // others use the adaptation or search tile layout depending on isAdaptation.
            if (ClassificationsHelper.isFoodCookingRecipe(recipe)) {
                recipesModels.add(
                    RecipeFoodCookingAdapterModel(
                        R.layout.item_recipes_food_cooking,
                        this,
                        recipe
                    )
                )
            } else {
                val layoutId = if (isAdaptation) R.layout.view_all_adaptation_recipe_tile
                else R.layout.view_search_recipe_tile
                recipesModels.add(
                    RecipeAdapterModel(
                        layoutId,
                        this,
                        object : ShowBottomSheetListener {
                            override fun onShowNotebookBottomSheetRequested(
                                topRecipeId: String,
                                variantId: String
                            ) {
                                presenter?.showNotebookBottomSheet(topRecipeId, variantId)
                            }

                            override fun onAddRecipeRequested(
                                topRecipeId: String,
                                variantId: String,
                                isPersonalizedAdaptation: Boolean
                            ) {
                                presenter?.showAddBottomSheet(
                                    topRecipeId,
                                    variantId,
                                    isPersonalizedAdaptation
                                )
                            }
                        },
                        recipe,
                        getExclusiveWantedRecipeTileFeatures()
                    )
                )
            }
        }

        // The shown-listener is notified and the header count updated only after the new tiles are
        // in the adapter.
        recipesAdapter.addItems(recipesModels)
        notifyOnRecipesShown()
        setHeaderRecipesCount(recipesCount)
    }

    override fun showAuthenticationViewForUgc() {
        // Does nothing without an activity. After a successful login the presenter is asked to
        // show UGC; an error is only logged.
        activity?.let {
            userInformationService.showAuthenticationScreenObservable(it)
                .subscribeBy(
                    onError = {
                        Timber.e(it)

                    },
                    onSuccess = {
                        presenter?.showUgcAfterLogin()
                    }
                )
        }
    }

    override fun initUgcView(url: String) {
        // The UGC creation tile is inserted at position 4 once at least 4 items are shown
        if (canShowUgcCreationIncitement() && itemCount >= 4) {
            sendDisplayTileEventToEventCollector()
            // Index 4 puts the tile fifth, after the first four items. Recipe positions used for
            // analytics and clicks skip it because getRecipeIndexOf counts recipe tiles only. The
            // display event is sent once per insertion.
            addItemToRecyclerView(
                CreateRecipeAdapterModel(
                    R.layout.item_recipes_create_ugc_recipe,
                    object : OnAdapterItemClick {
                        override fun onItemClick(selectedObject: AbsAdapterModel) {
                            sendClickOnTileEventToEventCollector()
                            presenter?.onUgcTileClick()
                        }
                    },
                    getSearchRecipesIllustration.invoke()
                ),
                4
            )
        }
    }

    override fun showUgcView(url: String) {
        // Hands the URL to whichever app handles a view intent for it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun showLoadingRecipesState(state: LoadingWidget.STATE) {
        loadingView?.state = state
    }

    /**
     * With dataAvailable the loading widget becomes VALID and the no-recipes header is shown;
     * without it the header is removed and the loading state is left as it is. Either way the
     * count drops to 0 and all tiles are removed. The header changes are posted to the calling
     * thread's looper, so they run after the adapter has been cleared.
     */
    override fun showNoRecipes(dataAvailable: Boolean) {
        if (dataAvailable) {
            loadingView?.state = LoadingWidget.STATE.VALID
            Handler().post { rvRecipes?.addHeaderView(noRecipesHeaderView) }
        } else {
            Handler().post { rvRecipes?.removeHeaderView(noRecipesHeaderView) }
        }
        setHeaderRecipesCount(0)
        recipesAdapter.removeAllItems()
    }

    override fun hasContent(): Boolean {
        // Any adapter item counts, not only recipe tiles.
        return itemCount > 0
    }

    override fun resetState() {
        // Clears tiles and paging state but leaves the header, its count and the loading widget
        // unchanged.
        scrollListener?.resetState()
        recipesAdapter.removeAllItems()

    }

    override fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        // The info is stored before initNoteBookBottomSheetService because the new service is
        // built from this field. When the view is gone no new service is built, and the previous
        // one, if any, is shown.
        notebookBottomSheetServiceRecipeInfo =
            NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)
        initNoteBookBottomSheetService()
        notebookBottomSheetService?.showBottomSheet()

        val analyticsEvent = RecipeTileNotebookAddButtonEvent()
        // Search analytics only: the query id and the tile's position among recipe tiles, which is
        // -1 if the recipe is not in the list.
        if (isInSearch.invoke()) {
            val position = getRecipeIndexOf(recipesAdapter.items, topRecipeId)
            analyticsEvent.addQueryIdParameter(getCurrentQueryId.invoke())
            analyticsEvent.addRecipeSearchPositionParameter(position)
        }
        eventCollector.collectEvent(analyticsEvent)
    }

    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        topRecipeId: String,
        isPersonalizedAdaptation: Boolean
    ) {
        // For the meal action the event is sent, but the add-meal screen opens only when the host
        // is an AppCompatActivity. The notebook action reuses showNotebookBottomSheet, so the
        // notebook add event is also collected. Any other action id is ignored.
        if (actionId == EntryAction.ADD_TO_MEAL.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
            val activity = activity
            if (activity is AppCompatActivity) {
                planRecipeService.showAddMeal(activity, variantId, isPersonalizedAdaptation)
            }
        } else if (actionId == EntryAction.ADD_TO_NOTEBOOK.id) {
            eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
            showNotebookBottomSheet(topRecipeId, variantId)
        }
    }

    override fun showAddBottomSheet(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean
    ) {
        // The sheet offers the notebook and meal entries; passing this as listener brings the
        // user's pick back through onActionClicked.
        val configuration = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
            .addNoteBookEntry()
            .addMealEntry()
            .build()
        BottomSheetNavigationManager(
            activity as FragmentActivity,
            variantId,
            topRecipeId,
            null,
            null,
            isPersonalizedAdaptation,
            configuration,
            this
        ).showBottomSheet()
    }

    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // A missing topRecipeId becomes an empty string; planId and initialPlannedDate are not
        // used here.
        handleNavigationWithActionId(
            actionId,
            variantId,
            topRecipeId ?: "",
            isPersonalizedAdaptation
        )
    }

    override fun showIngredientAutoComplete(ingredients: List<String>) {
        //Used in the child class
    }

    /**
     * Called when an item is clicked.
     *
     * @param selectedObject the clicked adapter model
     */
    override fun onItemClick(selectedObject: AbsAdapterModel) {
        // Only recipe tiles carry a recipe; clicks on other models reach no listener here. The
        // stored search position counts recipe tiles only, matching the analytics position, and is
        // saved before the click listener runs.
        val recipe = when (selectedObject) {
            is RecipeAdapterModel -> selectedObject.recipe
            is RecipeFoodCookingAdapterModel -> selectedObject.recipe
            else -> null
        }
        recipe?.let {
            val position = getRecipeIndexOf(recipesAdapter.items, selectedObject)
            setRecipeSearchPosition.invoke(position)
            notifyOnRecipeClicked(it)
        }
    }


    /**
     * The default dialog hides relevance, creation date and modification date; subclasses can
     * override this to offer a different set.
     */
    open fun onShowSortDialogClicked() {
        showSortDialog(
            excludedSearchSortTypes = listOf(
                RecipesSearchSortType.RELEVANCE,
                RecipesSearchSortType.CREATION_DATE,
                RecipesSearchSortType.MODIFICATION_DATE
            )
        )
    }

    fun setOnRecipeClickListener(onRecipeClickListener: OnRecipeClickListener) {
        this.onRecipeClickListener = onRecipeClickListener
    }

    fun setOnRecipesShownListener(onRecipesShownListener: OnRecipesShownListener) {
        this.onRecipesShownListener = onRecipesShownListener
    }

    /**
     * Loads the recipes of the given page.
     *
     * @param pageIndex the page index to load
     */
    fun loadRecipePage(pageIndex: Int) {
        // Loading FIRST_PAGE starts over: the scroll listener's paging and the adapter are reset
        // before the request, so a refreshed list keeps no old tiles. Other pages are only
        // forwarded; for example, the scroll listener's page 2 becomes presenter.loadRecipes(2).
        if (pageIndex == FIRST_PAGE) {
            scrollListener?.resetState()
            recipesAdapter.removeAllItems()
        }
        presenter?.loadRecipes(pageIndex)
    }

    fun loadIngredientAutoComplete() {
        presenter?.loadIngredientAutoComplete()
    }

    /**
     * Add a item to recyclerview.
     *
     * @param item The adapter model to add
     * @param index The index where you want to insert the item
     */
    fun addItemToRecyclerView(item: AbsAdapterModel, index: Int) {
        recipesAdapter.addItem(item, index)
    }

    fun hasAtLeastOneInstanceOfItemType(type: String): Boolean {
        // Compares each item's getType string; TextUtils.equals also treats two null types as
        // equal.
        return recipesAdapter.items.any { TextUtils.equals(it.getType(), type) }

    }

    /**
     * Removes a item in recyclerview.
     *
     * @param position The position of the item you wish to delete
     */
    fun removeItemToRecyclerView(position: Int) {
        recipesAdapter.removeItemFromPosition(position)
    }

    /**
     * Shows sort dialog.
     *
     * @param sortTypes the only sort types to show
     * @param excludedSearchSortTypes the sort types to hide
     */
    fun showSortDialog(
        sortTypes: List<RecipesSearchSortType>? = null,
        excludedSearchSortTypes: List<RecipesSearchSortType>? = null
    ) {
        // Needs a context, otherwise nothing is shown. On a pick the sort is applied and saved,
        // tiles are cleared and page FIRST_PAGE is requested. This reload also happens when the
        // pick equals the active sort, since editSort then does nothing.
        val context = context ?: return
        RecipesSortDialogBuilder(context) {
            editSort(it, true)
            recipesAdapter.removeAllItems()
            presenter?.loadRecipes(FIRST_PAGE)
        }
            .withActiveSort(presenter?.activeSort)
            .withExclusiveSearchSortTypesToShow(sortTypes)
            .withExcludedSearchSortTypes(excludedSearchSortTypes)
            .show()
    }

    fun editSort(recipesSearchSortType: RecipesSearchSortType?, mustBeSaved: Boolean = false) {
        // Null or the already active sort changes nothing and sends no event. Without a presenter
        // activeSort reads as null, so the header text changes and the event is still sent, but no
        // sort is stored. The choice is saved only when mustBeSaved is true.
        if (recipesSearchSortType != null && presenter?.activeSort != recipesSearchSortType) {
            recipesSearchSortType.title?.let {
                recipesHeaderLayout?.setSortText(getString(it))
            }
            presenter?.run {
                setSortType(recipesSearchSortType)
                if (mustBeSaved) {
                    saveSelectedSort()
                }
            }
            eventCollector.collectEvent(SortTypeEvent(recipesSearchSortType.name))
        }
    }

    fun setOnFiltersClickListener(onFiltersClickListener: View.OnClickListener) {
        // The listener is stored so onViewCreated can apply it when the header does not exist yet.
        this.onFiltersClickListener = onFiltersClickListener
        setRecipesHeaderLayoutFilterClickListener()
    }

    /**
     * Open for subclasses; the filter count is updated only when a presenter is set.
     */
    open fun setHeaderRecipesCount(recipesCount: Int) {
        recipesHeaderLayout?.setResultsCount(recipesCount)
        presenter?.activeFiltersCount?.let {
            recipesHeaderLayout?.setFilterCount(it)
        }
    }

    internal fun setHeaderSortEnabling(isEnabled: Boolean) {
        recipesHeaderLayout?.setSortEnabling(isEnabled)
    }

    private fun notifyOnRecipeClicked(recipe: RecipesRecipe) {
        onRecipeClickListener?.onRecipeClicked(recipe)
    }

    private fun notifyOnRecipesShown() {
        onRecipesShownListener?.onRecipesShown()
    }

    /**
     * Inits notebook bottom sheet service.
     */
    private fun initNoteBookBottomSheetService() {
        // Builds a new service on each call, replacing the old one, and only while the view exists
        // because both callbacks are given the root view.
        val rootView = view
        if (rootView != null) {
            notebookBottomSheetService = NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                DefaultOnAddRecipeToNotebookCallback(rootView, activity),
                MyOnDeleteRecipeFromNotebookCallback(rootView)
            )
        }
    }

    /**
     * Keeps the default delete handling and then runs onDeleteRecipeFromNotebookSuccess, so
     * subclasses can react without replacing the callback.
     */
    private inner class MyOnDeleteRecipeFromNotebookCallback(v: View) :
        DefaultOnDeleteRecipeFromNotebookCallback(v) {

        override fun onSuccess() {
            super.onSuccess()
            onDeleteRecipeFromNotebookSuccess()
        }

    }

    open fun onDeleteRecipeFromNotebookSuccess() {
        //Nothing by default
    }

    /**
     * Sends event to the event collector to tell it a ugc tile has been displayed.
     */
    private fun sendDisplayTileEventToEventCollector() {
        eventCollector.collectEvent(TileUgcRecipeDisplayEvent())
    }

    /**
     * Sends event to the event collector to tell it the ugc tile has been clicked.
     */
    private fun sendClickOnTileEventToEventCollector() {
        eventCollector.collectEvent(TileUgcRecipeButtonEvent())
    }

    private fun setRecipesHeaderLayoutFilterClickListener() {
        onFiltersClickListener?.let { recipesHeaderLayout?.setFilterClickListener(it) }
    }

    /**
     * Called when retry button has been clicked. Return true if the click is handled.
     */
    fun onRetryButtonClicked(): Boolean {
        return false
    }

    /**
     * Read once per showRecipes call and passed to each regular recipe tile; food cooking tiles do
     * not receive it.
     */
    open fun getExclusiveWantedRecipeTileFeatures(): List<RecipeTileFeature>? {
        return exclusiveWantedRecipeTileFeaturesField
    }

    /**
     * Counts every adapter item, including non-recipe tiles such as the UGC creation tile.
     */
    val itemCount: Int get() = recipesAdapter.getItemCount()

    /**
     * A new listener is built on each read. Positions out of range are ignored; otherwise the
     * click goes to the clicked model's own clickListener, so each model decides who handles it.
     */
    val onItemClickListener: FamiliarRecyclerView.OnItemClickListener
        get() = FamiliarRecyclerView.OnItemClickListener { _, _, position ->
            recipesAdapter.items.getOrNull(position)?.let { it.clickListener?.onItemClick(it) }
        }

    companion object {

        /**
         * Creates the base fragment only; the presenter still has to be given through
         * setPresenter.
         */
        fun <T : RecipesContract.Presenter> newInstance(): RecipesFragment<T> {
            return RecipesFragment()
        }

        @JvmField
        val TAG = RecipesFragment::class.java.simpleName


        /**
         * Index of the first recipes page.
         */
        const val FIRST_PAGE = 0
        /**
         * Bundle key under which notebookBottomSheetServiceRecipeInfo is saved and restored.
         */
        private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID =
            "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"
    }

}
