/*
 * Shows one check box per course from the recipes_filters_courses array, using the course text
 * itself as the filter value. The filter type, title and body type travel in the arguments set by
 * newInstance and are read back in onCreate, so they survive re-creation. onCreateView checks the
 * boxes whose course the body already holds and reports each user toggle to
 * onFilterChangedListener as an add or a remove. clear unchecks every box while isClearing is set,
 * so the listener hears nothing.
 */
package com.zensavo.modrecipes.ui.search.recipes.filters.ui.subviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.FragmentSearchCoursesFiltersBinding
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * The courses filter: one check box per course of the recipes_filters_courses resource array (the
 * courses as the platform names them in the user's language); a recipe of any checked course is
 * kept.
 */
class SearchCoursesFiltersFragment : AbsSearchFiltersFragment() {

    private val recipesSearchApi: RecipesSearchApi by inject()

    /**
     * Kept so clear can reach the boxes; emptied when the view goes, so clear then does nothing.
     */
    private var courseBoxes: List<CheckBox> = emptyList()

    /**
     * Set while the boxes change from code, so that the listener does not hear it.
     */
    private var isClearing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or null type leaves filterType null, and onCreateView then builds no
            // boxes.
            filterType = it.getSerializable(KEY_FILTER_TYPE) as FilterType?
            title = it.getString(KEY_TITLE)
            // The body type is stored by its enum name; without the key it stays at the current
            // value, RECIPES by default.
            searchBodyType = RecipesSearchApi.SearchBodyType.valueOf(it.getString(KEY_RECIPES_SEARCH_BODY, searchBodyType.name))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchCoursesFiltersBinding.inflate(inflater, container, false)
        binding.root.findViewById<TextView>(R.id.tv_courses_filter_title).text = title?.uppercase(Locale.getDefault())
        val values = binding.root.findViewById<LinearLayout>(R.id.ll_courses_filter_values)
        // Without a filter type only the title is shown, and courseBoxes stays empty.
        val type = filterType ?: return binding.root
        // Read once per view creation; later changes reach the boxes only through user toggles or
        // clear.
        val selected = recipesSearchApi.getFilterValues(searchBodyType, type).orEmpty()
        courseBoxes = resources.getStringArray(R.array.recipes_filters_courses).map { course ->
            CheckBox(requireContext()).apply {
                text = course
                tag = course
                // Exact string match: a stored value differing from the course text, even only in
                // case, leaves the box unchecked.
                isChecked = course in selected
                setOnCheckedChangeListener { _, isChecked ->
                    if (isClearing) return@setOnCheckedChangeListener
                    // Unchecking removes only this course; a null value would remove the whole
                    // filter.
                    if (isChecked) onFilterChangedListener?.onFilterAdded(type, course)
                    else onFilterChangedListener?.onFilterRemoved(type, course)
                }
                // Boxes are added in the order of the resource array.
                values.addView(this)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        courseBoxes = emptyList()
        super.onDestroyView()
    }

    override fun clear() {
        isClearing = true
        // Setting isChecked fires the change listener synchronously, and only for boxes that were
        // checked, so the flag must stay set until the loop ends.
        courseBoxes.forEach { it.isChecked = false }
        isClearing = false
    }

    companion object {
        private const val KEY_FILTER_TYPE = "KEY_FILTER_TYPE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_RECIPES_SEARCH_BODY = "KEY_RECIPES_SEARCH_BODY"

        /**
         * The body type is passed by name and restored with valueOf in onCreate.
         */
        fun newInstance(filterType: FilterType?, title: String?, searchBodyType: RecipesSearchApi.SearchBodyType) =
            SearchCoursesFiltersFragment().apply {
                arguments = bundleOf(
                    KEY_FILTER_TYPE to filterType,
                    KEY_TITLE to title,
                    KEY_RECIPES_SEARCH_BODY to searchBodyType.name
                )
            }
    }
}
