/*
 * Reads the filter types named in four string-array resources and returns them as one list of
 * FilterType values without duplicates.
 */
package com.zensavo.modrecipes.ui.usecase

import android.content.Context

import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.ui.R

class GetAvailableFilterTypeUseCaseImpl(private val context: Context) : GetAvailableFilterTypeUseCase {

    override fun invoke(): List<FilterType> {
        // FilterType.valueOf throws IllegalArgumentException for any entry that is not an enum
        // constant name, and that is rethrown as a plain Exception without the original cause.
        try {
            val commonFilters =
                context.resources.getStringArray(R.array.common_filters)
                    .map { FilterType.valueOf(it) }
            val recipeTypeAllFilters =
                context.resources.getStringArray(R.array.recipe_type_all_subfilters)
                    .map { FilterType.valueOf(it) }
            val recipeTypeBrandFilters =
                context.resources.getStringArray(R.array.recipe_type_brand_subfilters)
                    .map { FilterType.valueOf(it) }
            val recipeTypeUGCFilters =
                context.resources.getStringArray(R.array.recipe_type_ugc_subfilters)
                    .map { FilterType.valueOf(it) }

            // Concatenation keeps array order and distinct keeps first occurrences, so a type
            // listed in both common_filters and a subfilter array appears once, at its
            // common_filters position.
            return (commonFilters + recipeTypeAllFilters + recipeTypeBrandFilters + recipeTypeUGCFilters).distinct()
        } catch (e: IllegalArgumentException) {
            throw Exception("FilterType not available, invalid config in one of the next string array: common_filters, recipe_type_all_subfilters, recipe_type_brand_subfilters or recipe_type_ugc_subfilters")
        }
    }

}
