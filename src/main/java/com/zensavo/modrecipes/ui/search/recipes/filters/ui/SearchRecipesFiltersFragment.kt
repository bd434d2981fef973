/*
 * Shows the filters of a search and passes each change to the presenter, which changes the shared
 * body and recounts. In onCreate it reads the body type and query from the activity's URI and gets
 * its presenter from Koin; the presenter starts on resume and stops on pause. The filter views are
 * child fragments, added once, one for each type of the common_filters array that
 * newFilterFragment knows, and they report back through OnFilterChangedListener. A kitchenware
 * request replaces this fragment with its own screen on the back stack. The count comes back
 * through showRecipeCount onto the see-recipes button.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchRecipesFiltersBinding
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary.SearchRecipesFiltersPath
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.AbsSearchFiltersFragment
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.OnFilterChangedListener
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.SearchCoursesFiltersFragment
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.SearchDurationFiltersFragment
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.SearchPresenterView
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.SearchProductFiltersFragment
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.kitchenware.KitchenwareSelectionFilterFragment
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews.SearchRecipeTypeFiltersFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The filters of a recipes search ([SearchRecipesFiltersPath]): one filter per type of the
 * common_filters resource array (the recipe type's kitchenware sub-filter opening its own screen), the count of the recipes they leave on the button that goes back
 * to the recipes, and a reset of all of them. Opened with the search text and the type of the
 * search body it filters.
 */
class SearchRecipesFiltersFragment : Fragment(), SearchRecipesFiltersContract.View, OnFilterChangedListener,
    SearchPresenterView {

    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    private var binding: FragmentSearchRecipesFiltersBinding? = null
    private var presenter: SearchRecipesFiltersContract.Presenter? = null
    private var searchBodyType = RecipesSearchApi.SearchBodyType.RECIPES

    /**
     * Gives the presenter to whatever sees this fragment as a SearchPresenterView; it is null
     * until onCreate sets it.
     */
    override val searchPresenter: SearchRecipesFiltersContract.Presenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = activity?.intent?.data
        // It is parsed the same way as in the activity: a missing parameter gives RECIPES, and an
        // unknown name throws.
        searchBodyType = UriQueryParameterHelper.getStringQueryParameter(uri, SearchRecipesFiltersPath.EXTRA_SEARCH_BODY_TYPE, null)
            ?.let { RecipesSearchApi.SearchBodyType.valueOf(it) } ?: RecipesSearchApi.SearchBodyType.RECIPES
        val query = UriQueryParameterHelper.getStringQueryParameter(uri, SearchRecipesFiltersPath.EXTRA_QUERY, null)
        // The Koin parameters are this view, the query (null when absent) and the body type.
        setPresenter(get { parametersOf(this, query, searchBodyType) })
    }

    /**
     * The binding is kept until onDestroyView; isActive and the show methods test it, so calls
     * after the view is gone do nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchRecipesFiltersBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setTitle(R.string.recipes_filters_title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.ivFragmentSearchHeader.setImageResource(getSearchRecipesIllustration.invoke().filterResId)
        binding.btFragmentSearchResetFilters.setOnClickListener { presenter?.resetAllFilters() }
        // No result is passed back: every change has already gone to the shared search body.
        binding.btSeeRecipes.setOnClickListener { activity?.finish() }

        // the filters stay in the child fragment manager while a filter's own screen is in front
        if (childFragmentManager.fragments.isEmpty()) {
            // Array names that fromName does not know, and types with no view, are skipped; the
            // views are added in array order. commitNow fills the fragment list before the loop
            // below.
            val transaction = childFragmentManager.beginTransaction()
            resources.getStringArray(R.array.common_filters)
                .mapNotNull { FilterType.fromName(it) }
                .forEach { type -> newFilterFragment(type)?.let { transaction.add(binding.llFragmentSearchFilterContainer.id, it) } }
            transaction.commitNow()
        }
        // The listener is set again on each view creation, because fragments restored after a
        // recreation are new instances and lose it.
        childFragmentManager.fragments.filterIsInstance<AbsSearchFiltersFragment>()
            .forEach { it.onFilterChangedListener = this }
    }

    override fun onResume() {
        super.onResume()
        presenter?.start()
    }

    override fun onPause() {
        // Stopping drops a count on its way, so no result arrives while the screen is paused.
        presenter?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: SearchRecipesFiltersContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * This is false once the view is destroyed, for example while the kitchenware screen stands in
     * this fragment's place.
     */
    override fun isActive(): Boolean = isAdded && binding != null

    /**
     * The spinner stays until showRecipeCount hides it, whatever the result.
     */
    override fun showRecipeCountLoading() {
        binding?.rlSearchLoading?.visibility = View.VISIBLE
    }

    override fun showRecipeCount(count: Int?) {
        val binding = binding ?: return
        binding.rlSearchLoading.visibility = View.GONE
        // A null count leaves the plain label; a count of 12 shows the plural text with 12.
        binding.btSeeRecipes.text = if (count == null) {
            getString(R.string.recipes_filters_see_recipes)
        } else {
            resources.getQuantityString(R.plurals.recipes_filters_see_recipes_count, count, count)
        }
    }

    override fun clearFilters() {
        // Each child view only resets its own display; the presenter has already reset the body.
        childFragmentManager.fragments.filterIsInstance<AbsSearchFiltersFragment>().forEach { it.clear() }
    }

    /**
     * The kitchenware filter has a screen of its own, in front of this one until it is validated
     * or left.
     */
    override fun onFilterOpeningRequested(type: FilterType) {
        if (type != FilterType.KITCHENWARE) return
        // The id is this fragment's container, so the kitchenware screen takes its place there.
        // The back stack entry is what the activity's Up and Back pop to bring the filters back.
        parentFragmentManager.beginTransaction()
            .replace(id, KitchenwareSelectionFilterFragment.newInstance(), KitchenwareSelectionFilterFragment.TAG)
            .addToBackStack(KitchenwareSelectionFilterFragment.TAG)
            .commit()
    }

    override fun onFilterReset(type: FilterType) {
        // A null value removes the whole filter of that type.
        presenter?.removeFilter(type, null)
    }

    override fun onFilterSet(type: FilterType, vararg values: String) {
        presenter?.setFilter(type, *values)
    }

    override fun onProfileBasedValueChanged(type: ProfileBasedType, isEnabled: Boolean) {
        // No-op: the culinary preferences switch sets the filter of FilterType.DISLIKED_FOOD
    }

    override fun onFilterAdded(type: FilterType, value: String) {
        // A single value is added to the filter of this type; onFilterSet instead replaces the
        // filter with all of the given values.
        presenter?.addFilter(type, value)
    }

    override fun onFilterRemoved(type: FilterType, value: String?) {
        presenter?.removeFilter(type, value)
    }

    override fun refreshRecipeCount() {
        presenter?.refreshRecipeCount()
    }

    /**
     * The view of a filter type; none for a type this screen does not show.
     */
    private fun newFilterFragment(type: FilterType): AbsSearchFiltersFragment? {
        // A titleStringRes of -1 means the type has no title, and the view gets null.
        val title = if (type.titleStringRes != -1) getString(type.titleStringRes) else null
        // Only these four types get a view. Any other type gives null, is left out of the screen,
        // and has no listener set.
        return when (type) {
            FilterType.PRODUCT -> SearchProductFiltersFragment.newInstance(type, title, searchBodyType)
            FilterType.DURATION -> SearchDurationFiltersFragment.newInstance(type, title, searchBodyType)
            FilterType.RECIPE_TYPE -> SearchRecipeTypeFiltersFragment.newInstance(type, title, searchBodyType)
            FilterType.COURSE -> SearchCoursesFiltersFragment.newInstance(type, title, searchBodyType)
            else -> null
        }?.also { it.onFilterChangedListener = this }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchRecipesFiltersFragment()

        val TAG: String = SearchRecipesFiltersFragment::class.java.simpleName
    }
}
