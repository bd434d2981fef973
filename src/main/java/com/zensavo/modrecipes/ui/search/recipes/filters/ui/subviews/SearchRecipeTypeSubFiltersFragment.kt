package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.zensavo.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchRecipeTypeSubfiltersContainerBinding
import org.koin.android.ext.android.inject

/**
 * The sub-filters of a recipe type (see the recipe_type_*_subfilters resource arrays), one row per
 * sub-filter this screen shows: the culinary preferences ([FilterType.DISLIKED_FOOD], leave out the
 * recipes with a food the user dislikes) as a switch, and the kitchenware ([FilterType.KITCHENWARE])
 * as a row telling what it holds, that opens its own screen.
 */
class SearchRecipeTypeSubFiltersFragment : AbsSearchFiltersFragment() {

    private val recipesSearchApi: RecipesSearchApi by inject()

    private var subFilterTypes: List<FilterType> = emptyList()
    private var dislikedFoodSwitch: SwitchCompat? = null

    /**
     * Set while the switches change from code, so that the listener does not hear it.
     */
    private var isClearing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            subFilterTypes = it.getStringArrayList(KEY_SUB_FILTER_TYPES).orEmpty().mapNotNull { name -> FilterType.fromName(name) }
            searchBodyType = RecipesSearchApi.SearchBodyType.valueOf(it.getString(KEY_RECIPES_SEARCH_BODY, searchBodyType.name))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchRecipeTypeSubfiltersContainerBinding.inflate(inflater, container, false)
        subFilterTypes.forEach { type ->
            if (type == FilterType.DISLIKED_FOOD) {
                val row = inflater.inflate(R.layout.view_search_disliked_food_subfilter, binding.llFragmentSearchRecipeTypeSubfilters, false)
                dislikedFoodSwitch = row.findViewById<SwitchCompat>(R.id.sw_disliked_food_subfilter).apply {
                    setText(type.titleStringRes)
                    isChecked = recipesSearchApi.containsFilterField(searchBodyType, type, true.toString())
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isClearing) return@setOnCheckedChangeListener
                        if (isChecked) onFilterChangedListener?.onFilterAdded(type, true.toString())
                        else onFilterChangedListener?.onFilterRemoved(type, null)
                    }
                }
                binding.llFragmentSearchRecipeTypeSubfilters.addView(row)
            } else if (type == FilterType.KITCHENWARE) {
                val row = inflater.inflate(R.layout.view_search_kitchenware_subfilter, binding.llFragmentSearchRecipeTypeSubfilters, false)
                row.findViewById<TextView>(R.id.tv_kitchenware_subfilter_title).setText(type.titleStringRes)
                row.findViewById<TextView>(R.id.tv_kitchenware_subfilter_value).text = kitchenwareSummary(type)
                row.setOnClickListener { filtersScreen()?.onFilterOpeningRequested(type) }
                binding.llFragmentSearchRecipeTypeSubfilters.addView(row)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        dislikedFoodSwitch = null
        super.onDestroyView()
    }

    /**
     * What the kitchenware filter holds: the user's own kitchenware, or how many were picked.
     */
    private fun kitchenwareSummary(type: FilterType): String {
        if (recipesSearchApi.isProfileBasedFilterEnabled(searchBodyType, ProfileBasedType.KITCHENWARES)) {
            return getString(R.string.recipes_filters_kitchenware_my_kitchenware)
        }
        val count = recipesSearchApi.getFilterValues(searchBodyType, type).orEmpty().size
        return if (count == 0) "" else resources.getQuantityString(R.plurals.recipes_filters_kitchenware_selected_count, count, count)
    }

    /**
     * The filters screen holding this fragment (the outermost filter listener): it opens the
     * filters that have a screen of their own.
     */
    private fun filtersScreen(): OnFilterChangedListener? =
        generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<OnFilterChangedListener>().lastOrNull()

    override fun clear() {
        isClearing = true
        dislikedFoodSwitch?.isChecked = false
        isClearing = false
    }

    companion object {
        private const val KEY_SUB_FILTER_TYPES = "KEY_SUB_FILTER_TYPES"
        private const val KEY_RECIPES_SEARCH_BODY = "KEY_RECIPES_SEARCH_BODY"

        fun newInstance(subFilterTypes: List<FilterType>, searchBodyType: RecipesSearchApi.SearchBodyType) =
            SearchRecipeTypeSubFiltersFragment().apply {
                arguments = bundleOf(
                    KEY_SUB_FILTER_TYPES to ArrayList(subFilterTypes.map { it.name }),
                    KEY_RECIPES_SEARCH_BODY to searchBodyType.name
                )
            }
    }
}
