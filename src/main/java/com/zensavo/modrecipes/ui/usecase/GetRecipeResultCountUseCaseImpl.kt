/*
 * Counts the recipes a search would match by rebuilding the body without facets, fields or sorting
 * and reading only the reported total.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import io.reactivex.Single

internal class GetRecipeResultCountUseCaseImpl(val searchRecipeUseCase: SearchRecipeUseCase) : GetRecipeResultCountUseCase {

    override fun invoke(searchText: String?, searchBody: RecipesSearchBody, withFoodCooking: Boolean): Single<Int> {
        val body = SearchBodyBuilder.searchFromBody(searchBody).build()
        body.facetList.clear()
        body.fieldList.clear()
        body.sortType = null
        body.sort = null

        // Page 0 with size 0, as only page.totalElements is read, or 0 when no page comes back;
        // with withFoodCooking set, a food cooking hit adds one.
        return searchRecipeUseCase(0, 0, searchText, false, false, body, withFoodCooking)
                .map { it.page?.totalElements ?: 0 }
    }
}
