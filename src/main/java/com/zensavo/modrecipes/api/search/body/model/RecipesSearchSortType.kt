/*
 * Lists the sort options for recipe search, each carrying the field key sent to the API, an
 * optional title string resource, a sort direction of "ASC" or "DESC", and a type string. The
 * three date options share one title resource, and YIELD_QUANTITY alone has no title and the
 * "boost" type.
 */
package com.zensavo.modrecipes.api.search.body.model

import com.zensavo.modrecipes.api.R

enum class RecipesSearchSortType(val key: String, val title: Int?, val sortDirection: String, val type: String) {
    NUTRISCORE("nutrition.nutritionalScore", R.string.recipes_sort_nutri_score, "ASC", "standard"),
    RELEVANCE("score", R.string.recipes_sort_relevance, "DESC", "standard"),
    POPULARITY("UC4", R.string.recipes_sort_popularity, "DESC", "standard"),
    RATING("rating", R.string.recipes_sort_rating, "DESC", "standard"),
    PUBLICATION_DATE("publicationDate", R.string.recipes_sort_date, "DESC", "standard"),
    CREATION_DATE("creationDate", R.string.recipes_sort_date, "DESC", "standard"),
    MODIFICATION_DATE("modificationDate", R.string.recipes_sort_date, "DESC", "standard"),
    ALPHABETICALLY("title", R.string.recipes_sort_alphabetically, "ASC", "standard"),
    YIELD_QUANTITY("yield.quantity", null, "DESC", "boost");

    companion object {
        fun fromStringValue(identifier: String): RecipesSearchSortType? {
            // Keys are matched exactly and case-sensitively, and null is returned when none
            // matches; every key is distinct, so at most one entry can fit.
            return values().firstOrNull { it.key == identifier }
        }

        fun getDefaultSortType(): RecipesSearchSortType = POPULARITY
    }
}
