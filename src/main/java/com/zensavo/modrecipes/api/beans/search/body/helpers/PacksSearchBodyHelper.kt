package com.zensavo.modrecipes.api.beans.search.body.helpers

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams
import com.zensavo.modrecipes.api.packs.PacksSearchSortType

/**
 * Builds the bodies of the content platform's packs searches.
 */
object PacksSearchBodyHelper {

    /**
     * The published packs of [domain] in [lang] and [market], sorted by [sortType].
     */
    fun getPacksSearchBody(lang: String, market: String, domain: String, sortType: PacksSearchSortType): PacksSearchBody =
        PacksSearchBody(
            fieldFilters = mutableListOf(
                RecipesFieldFilter("lang.key", mutableSetOf(lang)),
                RecipesFieldFilter("market.key", mutableSetOf(market)),
                RecipesFieldFilter("domain.key", mutableSetOf(domain)),
                RecipesFieldFilter("status.key", mutableSetOf(RecipesConstants.Status.PUBLISHED.value))
            ),
            sort = mutableListOf(RecipesSortParams(sortType.key, sortType.sortDirection, sortType.type))
        )
}
