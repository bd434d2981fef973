/*
 * Runs the recipes search screen on top of the shared recipes list. On a first creation it reads
 * the opening URI, resets the shared search body of the RECIPES type and narrows it to a facet or
 * a pack. On every creation it builds the presenter from the URI's context title, subtitle and
 * tracking context, gives it the query, and keeps it subscribed until onDestroy. Once the view
 * exists, the toolbar, search field and filters button are wired to that presenter. A search from
 * the keyboard stores the trimmed query, records history, takes a new query id and loads the first
 * page.
 */
package com.zensavo.modrecipes.ui.search.recipes

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchRecipesBinding
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.RecipesPath
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesFiltersPath
import com.zensavo.modrecipes.ui.recipes.OnRecipeClickListener
import com.zensavo.modrecipes.ui.recipes.RecipesFragment
import com.zensavo.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.modrecipes.ui.usecase.SetIsInSearchUseCase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The recipes search: a search field, the filter and sort header, and the results of the search
 * body of the recipes ([RecipesSearchApi.SearchBodyType.RECIPES]).
 *
 * Opened by [RecipesPath]: a text query, a facet (field and value) or a pack narrowing the search,
 * and the title and subtitle of the list the user came from.
 */
class SearchRecipesFragment : RecipesFragment<SearchRecipesContract.Presenter>(), SearchRecipesContract.View,
    OnRecipeClickListener {

    override val layoutId: Int = R.layout.fragment_search_recipes

    private val recipesSearchApi: RecipesSearchApi by inject()
    private val setIsInSearch: SetIsInSearchUseCase by inject()
    private val generateNewQueryId: GenerateNewQueryIdUseCase by inject()
    private val navigateFromRecipeClick: NavigateFromRecipeClickUseCase by inject()

    private var searchField: FloatingSearchView? = null
    private var requestSearchFocus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URI is read on every creation, so a recreated screen gets back its query and focus
        // request; only the body reset waits for a first creation, so a recreation does not put
        // the default body back.
        val uri: Uri? = activity?.intent?.data
        val query = UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_QUERY, "").orEmpty()
        requestSearchFocus = UriQueryParameterHelper.getBoolQueryParameter(uri, RecipesPath.EXTRA_REQUEST_SEARCH_FOCUS, false)
        if (savedInstanceState == null) {
            startNewSearch(
                UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_FACET_FIELD, null),
                UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_FACET_VALUE, null),
                UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_PACK_ID, null)
            )
        }
        // Koin gets, in this order: the view, the context title and subtitle (null when absent),
        // the body type, and the tracking context, which defaults to a manual search.
        val presenter: SearchRecipesContract.Presenter = get {
            parametersOf(
                this,
                UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_SEARCH_CONTEXT_TITLE, null),
                UriQueryParameterHelper.getStringQueryParameter(uri, RecipesPath.EXTRA_SEARCH_CONTEXT_SUBTITLE, null),
                RecipesSearchApi.SearchBodyType.RECIPES,
                UriQueryParameterHelper.getStringQueryParameter(
                    uri, RecipesPath.EXTRA_DATATRACKING_SEARCH_CONTEXT,
                    RecipesPath.DataTrackingSearchContext.MANUAL_SEARCH.value
                )
            )
        }
        // The presenter holds the query before the view exists, so onViewCreated can put it into
        // the search field.
        presenter.setQuery(query)
        setPresenter(presenter)
        setOnRecipeClickListener(this)
        // listens as long as the screen lives: the filters screen changes the search body while
        // this one is behind it
        presenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search stays marked as active while the view exists; onDestroyView sets it back to
        // false. Each new view also takes a new query id.
        setIsInSearch(true)
        generateNewQueryId.invoke()
        // With no presenter, none of the rest is done: no toolbar title, no search field wiring,
        // no filters button and no focus.
        val presenter = getPresenter() ?: return
        val binding = FragmentSearchRecipesBinding.bind(view)
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = presenter.getTitle().toString(resources)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        searchField = binding.fsvSearch.apply {
            setSearchText(presenter.getQuery())
            // the keyboard's search key searches the text of the field
            setOnSearchListener(object : FloatingSearchView.OnSearchListener {
                override fun onSuggestionClicked(searchSuggestion: SearchSuggestion?) = Unit
                // A null text from the field searches the empty string.
                override fun onSearchAction(currentQuery: String?) = search(currentQuery.orEmpty())
            })
        }
        // The filters screen gets the current query and the body type's name; it parses that name
        // back with valueOf.
        setOnFiltersClickListener(View.OnClickListener {
            NavigationManager.getInstance().goTo(
                requireContext(),
                SearchRecipesFiltersPath.TAG,
                NavigationParameter(SearchRecipesFiltersPath.EXTRA_QUERY, presenter.getQuery()),
                NavigationParameter(SearchRecipesFiltersPath.EXTRA_SEARCH_BODY_TYPE, presenter.searchBodyType.name)
            )
        })
        // Because the flag comes from the URI, focus is asked again each time the view is created.
        if (requestSearchFocus) focusSearch()
    }

    override fun onPause() {
        // Only stop here; unSubscribe waits for onDestroy, matching the subscribe in onCreate, so
        // body changes made on the filters screen still reach the presenter.
        getPresenter()?.stop()
        super.onPause()
    }

    override fun onDestroy() {
        getPresenter()?.unSubscribe()
        super.onDestroy()
    }

    override fun onDestroyView() {
        setIsInSearch(false)
        // The field belongs to the destroyed view; with it null, focusSearch does nothing until
        // the next view.
        searchField = null
        super.onDestroyView()
    }

    /**
     * A new query: kept in the history when it says something, then the first page of its results.
     */
    fun search(query: String) {
        val presenter = getPresenter() ?: return
        // The presenter gets the trimmed text and the history the text as typed; for example, "
        // soup " is searched as "soup".
        presenter.setQuery(query.trim())
        presenter.addSearchHistory(query)
        // The new query id comes before the page load, so the first page belongs to the new query.
        generateNewQueryId.invoke()
        loadRecipePage(FIRST_PAGE)
    }

    override fun focusSearch() {
        searchField?.setSearchFocused(true)
    }

    override fun onShowSortDialogClicked() {
        // The sort types the presenter excludes are left out of the dialog; with no presenter the
        // argument is null.
        showSortDialog(excludedSearchSortTypes = getPresenter()?.getExcludedSortType())
    }

    override fun setHeaderRecipesCount(recipesCount: Int) {
        super.setHeaderRecipesCount(recipesCount)
        // After the base class's header update, a header item with the same count and the context
        // subtitle is added.
        addHeaderItem(recipesCount, getPresenter()?.getSearchContextSubtitle())
    }

    override fun onRecipeClicked(recipe: RecipesRecipe?) {
        val activity = activity ?: return
        // Nothing happens for a null recipe or when the fragment has no activity.
        recipe?.let { navigateFromRecipeClick.invoke(activity, it) }
    }

    /**
     * The search starts from the default body, narrowed to the facet value or the pack it was
     * opened for.
     */
    private fun startNewSearch(facetField: String?, facetValue: String?, packId: String?) {
        val type = RecipesSearchApi.SearchBodyType.RECIPES
        // The body is always reset to the default first, so filters from an earlier search do not
        // carry over.
        recipesSearchApi.setSearchBody(type, recipesSearchApi.defaultSearchBody)
        val facetType = FilterType.fromValue(facetField)
        // A facet filter is set only when the field maps to a FilterType and the value is
        // non-empty; an unknown field gives null and is skipped.
        if (facetType != null && !facetValue.isNullOrEmpty()) {
            recipesSearchApi.setFilter(type, facetType, facetValue)
        }
        // The pack is checked on its own, so a URI with both a facet and a pack sets both filters.
        if (!packId.isNullOrEmpty()) {
            recipesSearchApi.setFilter(type, FilterType.PACK_FILTER, packId)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchRecipesFragment()

        val TAG: String = SearchRecipesFragment::class.java.simpleName
    }
}
