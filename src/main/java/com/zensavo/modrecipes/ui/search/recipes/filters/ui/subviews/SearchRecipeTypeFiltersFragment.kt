/*
 * Shows a three-way segmented choice for a recipe-type filter and hosts a child
 * SearchRecipeTypeSubFiltersFragment whose sub-filter list depends on the chosen segment. onCreate
 * reads the arguments and the currently stored filter value to pick the starting type, and parses
 * three resource arrays into the All, Brand and UGC sub-filter lists. onViewCreated attaches the
 * matching child, then installs the checked-change listener, then syncs the buttons with the
 * stored search body. On each switch, sub-filters missing from the new type's list are removed
 * through recipesSearchApi before the child is replaced, and child filter events are passed on
 * unchanged to this fragment's own onFilterChangedListener.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchRecipeTypeFilterBinding
import com.zensavo.modrecipes.ui.search.recipes.filters.ui.SearchRecipesFiltersContract
import org.koin.java.KoinJavaComponent
import java.util.Locale

/**
 * A composite filter with 3 possible values (All, Brand, UGC) and a list of sub-filters.
 */
class SearchRecipeTypeFiltersFragment : AbsSearchFiltersFragment(), OnFilterChangedListener, SearchPresenterView {

    /**
     * Both services are resolved from Koin when the fragment object is constructed, before any
     * lifecycle callback runs.
     */
    private val brandService: GSBrandService = KoinJavaComponent.get(GSBrandService::class.java)
    private val recipesSearchApi: RecipesSearchApi = KoinJavaComponent.get(RecipesSearchApi::class.java)

    /**
     * Filled once in onCreate from R.array.recipe_type_all_subfilters; the Brand and UGC lists
     * below are filled the same way from their own arrays.
     */
    private val filterTypesAll: MutableList<FilterType> = mutableListOf()

    private val filterTypesBrand: MutableList<FilterType> = mutableListOf()

    private val filterTypesUGC: MutableList<FilterType> = mutableListOf()

    /**
     * Set in onCreate from the first stored value for filterType and searchBodyType, then updated
     * on each type switch, so resetSubFilters diffs against the current type.
     */
    private var selectedRecipeType: String? = null

    private var viewBinding: FragmentSearchRecipeTypeFilterBinding? = null

    /**
     * True only while clear() checks the All button, so the listener skips its onFilterRemoved
     * call for that programmatic change.
     */
    private var isClearing = false
    /**
     * Stays false until the first checked-change callback of a restored view has been swallowed,
     * then stays true so later callbacks run normally.
     */
    private var isRestoringState = false

    /**
     * Looked up from parentFragment on each access.
     */
    override val searchPresenter: SearchRecipesFiltersContract.Presenter?
        get() = (parentFragment as SearchPresenterView?)?.searchPresenter

    companion object {
        private const val KEY_FILTER_TYPE = "KEY_FILTER_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_RECIPES_SEARCH_BODY = "KEY_RECIPES_SEARCH_BODY"
        /**
         * The search body type is stored by enum name and read back with valueOf in onCreate,
         * while filterType travels as a Serializable.
         */
        fun newInstance(
            filterType: FilterType?,
            title: String?,
            searchBodyType: RecipesSearchApi.SearchBodyType
        ): SearchRecipeTypeFiltersFragment {
            return SearchRecipeTypeFiltersFragment().apply {
                arguments = bundleOf(
                    KEY_FILTER_TYPE to filterType,
                    KEY_TITLE to title,
                    KEY_RECIPES_SEARCH_BODY to searchBodyType.name
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterType = it.getSerializable(KEY_FILTER_TYPE) as FilterType?
            title = it.getString(KEY_TITLE)
            // A missing name falls back to RECIPES; a name that matches no constant makes valueOf
            // throw.
            searchBodyType =
                it.getString(KEY_RECIPES_SEARCH_BODY)?.let { type -> RecipesSearchApi.SearchBodyType.valueOf(type) }
                    ?: RecipesSearchApi.SearchBodyType.RECIPES
        }
        // Example: if the stored values for filterType are ["UGC"], the start type is "UGC"; it
        // stays null when filterType is null or nothing is stored, which later maps to All.
        selectedRecipeType =
            filterType?.let { recipesSearchApi.getFilterValues(searchBodyType, it)?.firstOrNull() }

        // Each entry must be the exact name of a FilterType constant, or valueOf throws
        // IllegalArgumentException.
        resources.getStringArray(R.array.recipe_type_all_subfilters)
            .forEach { filterTypesAll.add(FilterType.valueOf(it)) }

        resources.getStringArray(R.array.recipe_type_brand_subfilters)
            .forEach { filterTypesBrand.add(FilterType.valueOf(it)) }

        resources.getStringArray(R.array.recipe_type_ugc_subfilters)
            .forEach { filterTypesUGC.add(FilterType.valueOf(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSearchRecipeTypeFilterBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleTextView = view.findViewById<TextView>(R.id.tv_recipe_type_filter_title)
        // A null title leaves the TextView text null.
        titleTextView.text = title?.uppercase(Locale.getDefault())

        // On a fresh view the child is chosen and added here; after recreation the FragmentManager
        // restores the child itself, so only the listener, which is not saved with it, is
        // reattached.
        if (savedInstanceState == null) {
            addSubFiltersFragment()
        } else {
            viewBinding?.let {
                childFragmentManager.findFragmentById(it.flRecipeTypeFiltersContainer.id)
                    ?.let { fragmentById ->
                        (fragmentById as SearchRecipeTypeSubFiltersFragment).onFilterChangedListener = this
                    }
            }
        }

        viewBinding?.let {
            with(it.rbRecipeTypeFilterBrand) {
                // The Brand segment shows the current brand's label instead of a fixed string.
                text = brandService.brand.label
            }
            with(it.sgRecipeTypeFilter) {
                setOnCheckedChangeListener { _, checkedId ->
                    // Prevent double restore
                    if (savedInstanceState != null && !isRestoringState) {
                        // Only the first callback on a restored view is skipped, so the restored
                        // child is not replaced by a new one.
                        isRestoringState = true
                        return@setOnCheckedChangeListener
                    }

                    val subFiltersFragment: SearchRecipeTypeSubFiltersFragment?
                    val newRecipeType = when (checkedId) {
                        it.rbRecipeTypeFilterBrand.id -> "BRAND"
                        it.rbRecipeTypeFilterUgc.id -> "UGC"
                        else -> null
                    }
                    // Must run before selectedRecipeType is overwritten, because it diffs the old
                    // type's sub-filters against the new ones.
                    resetSubFilters(selectedRecipeType, newRecipeType)
                    selectedRecipeType = newRecipeType

                    if (checkedId == it.rbRecipeTypeFilterAll.id) {
                        if (!isClearing) {
                            // All means no type restriction, so the whole filter is removed with a
                            // null value; during clear() this call is skipped.
                            filterType?.let { filter -> onFilterChangedListener?.onFilterRemoved(filter, null) }
                        }
                        subFiltersFragment = SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesAll, searchBodyType)

                    } else {
                        if (checkedId == it.rbRecipeTypeFilterBrand.id) {
                            // Brand and UGC add the filter with the same literal the rest of the
                            // class compares against.
                            filterType?.let { filterType -> onFilterChangedListener?.onFilterAdded(filterType, "BRAND") }
                            subFiltersFragment =
                                SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesBrand, searchBodyType)

                        } else if (checkedId == it.rbRecipeTypeFilterUgc.id) {
                            filterType?.let { filterType -> onFilterChangedListener?.onFilterAdded(filterType, "UGC") }
                            subFiltersFragment =
                                SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesUGC, searchBodyType)
                        } else {
                            subFiltersFragment = null
                        }
                    }
                    subFiltersFragment?.let { fragment ->
                        fragment.onFilterChangedListener = this@SearchRecipeTypeFiltersFragment
                        // replace drops the previous child; the commit is asynchronous, so the new
                        // child appears on a later frame.
                        childFragmentManager.beginTransaction()
                            .replace(it.flRecipeTypeFiltersContainer.id, fragment)
                            .commit()
                    }
                }
            }
        }

        // Runs after the listener is installed, so a button this changes goes through the full
        // switch path, whereas the check() inside addSubFiltersFragment ran before the listener
        // existed.
        filterType?.let {
            updateFilter(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here; the other methods
        // guard with viewBinding?.let.
        viewBinding = null
    }

    override fun onFilterOpeningRequested(type: FilterType) {
        // Do nothing
    }

    /**
     * This and the other forwarding overrides pass the child's events to this fragment's listener
     * unchanged.
     */
    override fun onFilterReset(type: FilterType) {
        onFilterChangedListener?.onFilterReset(type)
    }

    override fun onFilterSet(type: FilterType, vararg values: String) {
        onFilterChangedListener?.onFilterSet(type, *values)
    }

    override fun onProfileBasedValueChanged(type: ProfileBasedType, isEnabled: Boolean) {
        // No-op
    }

    override fun clear() {
        // Set before checking All so the listener still resets sub-filters and swaps the child but
        // does not report a removal.
        isClearing = true
        viewBinding?.let {
            it.rbRecipeTypeFilterAll.isChecked = true
            val child: SearchRecipeTypeSubFiltersFragment? =
                childFragmentManager.findFragmentById(viewBinding!!.flRecipeTypeFiltersContainer.id) as SearchRecipeTypeSubFiltersFragment?
            child?.clear()
        }

        isClearing = false
    }

    override fun onFilterAdded(type: FilterType, value: String) {
        onFilterChangedListener?.onFilterAdded(type, value)
    }

    override fun onFilterRemoved(type: FilterType, value: String?) {
        onFilterChangedListener?.onFilterRemoved(type, value)
    }

    override fun refreshRecipeCount() {
        onFilterChangedListener?.refreshRecipeCount()
    }

    /**
     * Picks the segment and child list from selectedRecipeType, ignoring case: "brand" selects
     * Brand, and null or any other value selects All.
     */
    private fun addSubFiltersFragment() {
        var subFiltersFragment: SearchRecipeTypeSubFiltersFragment?

        viewBinding?.let {
            when {
                "BRAND".equals(selectedRecipeType, true) -> {
                    it.sgRecipeTypeFilter.check(R.id.rb_recipe_type_filter_brand)
                    subFiltersFragment = SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesBrand, searchBodyType)
                }
                "UGC".equals(selectedRecipeType, true) -> {
                    it.sgRecipeTypeFilter.check(R.id.rb_recipe_type_filter_ugc)
                    subFiltersFragment = SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesUGC, searchBodyType)
                }
                else -> {
                    it.sgRecipeTypeFilter.check(R.id.rb_recipe_type_filter_all)
                    subFiltersFragment = SearchRecipeTypeSubFiltersFragment.newInstance(filterTypesAll, searchBodyType)
                }
            }
            subFiltersFragment?.let { fragment ->
                fragment.onFilterChangedListener = this
                childFragmentManager.beginTransaction()
                    .replace(it.flRecipeTypeFiltersContainer.id, fragment)
                    .commit()
            }
        }
    }

    /**
     * Removes from the search body each old sub-filter whose key, compared ignoring case, is
     * absent from the new list. Example: old Brand list [A, B] and new UGC list [B, C] remove only
     * A, so values set on B survive the switch.
     */
    private fun resetSubFilters(oldRecipeType: String?, newRecipeType: String?) {
        val oldSubFilters = getSubFiltersForRecipeType(oldRecipeType)
        val newSubFilters = getSubFiltersForRecipeType(newRecipeType)
        oldSubFilters.forEach { oldFilterType ->
            var shouldDelete = true
            newSubFilters.forEach { newFilterType ->
                if (newFilterType.key.equals(oldFilterType.key, true)) {
                    shouldDelete = false
                }
            }
            if (shouldDelete) {
                recipesSearchApi.removeFilter(searchBodyType, oldFilterType)
            }
        }
    }

    /**
     * Null or unrecognised types fall back to the All list; the stored lists themselves are
     * returned, not copies.
     */
    private fun getSubFiltersForRecipeType(recipeType: String?): MutableList<FilterType> {
        return when {
            "BRAND".equals(recipeType, true) -> {
                filterTypesBrand
            }
            "UGC".equals(recipeType, true) -> {
                filterTypesUGC
            }
            else -> {
                filterTypesAll
            }
        }
    }

    /**
     * Brand is checked first, so if the stored filter holds both values Brand wins; if it holds
     * neither, the current selection is left unchanged.
     */
    private fun updateFilter(filterType: FilterType) {
        viewBinding?.let {
            when {
                recipesSearchApi.containsFilterField(searchBodyType, filterType, "BRAND") -> {
                    it.rbRecipeTypeFilterBrand.isChecked = true
                }
                recipesSearchApi.containsFilterField(searchBodyType, filterType, "UGC") -> {
                    it.rbRecipeTypeFilterUgc.isChecked = true
                }
            }
        }
    }
}
