package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchRecipeTypeSubfiltersContainerBinding
import org.koin.android.ext.android.inject

/**
 * The sub-filters of a recipe type (see the recipe_type_*_subfilters resource arrays), one row per
 * sub-filter this screen shows: the culinary preferences ([FilterType.DISLIKED_FOOD], leave out the
 * recipes with a food the user dislikes) as a switch.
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
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        dislikedFoodSwitch = null
        super.onDestroyView()
    }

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
