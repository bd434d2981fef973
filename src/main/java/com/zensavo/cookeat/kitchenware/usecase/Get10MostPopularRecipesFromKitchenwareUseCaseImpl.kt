package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSortParams
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.api.utils.RecipesUtils
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import io.reactivex.Single

/**
 * Searches from the default search body: the appliance group of the kitchenware takes the place of
 * the user's appliances, and the user's own kitchenware does not narrow the search (the recipes of
 * a kitchenware the user does not have are shown too).
 */
class Get10MostPopularRecipesFromKitchenwareUseCaseImpl(
    private val recipesSearchApi: RecipesSearchApi,
    private val searchRecipeUseCase: SearchRecipeUseCase
) : Get10MostPopularRecipesFromKitchenwareUseCase {

    override fun invoke(kitchenwareKey: String, applianceGroupId: String): Single<List<RecipesRecipe>> {
        val popularity = RecipesSearchSortType.POPULARITY
        val body = recipesSearchApi.defaultSearchBody.apply {
            fieldFilters.removeAll { it.field == FilterType.PRODUCT.key }
            fieldFilters.add(RecipesFieldFilter(FilterType.PRODUCT.key, mutableSetOf(applianceGroupId)))
            fieldFilters.add(RecipesFieldFilter(FilterType.KITCHENWARE.key, mutableSetOf(kitchenwareKey)))
            profileBasedFilters.kitchenwares = false
            sortType = popularity
            sort = mutableListOf(RecipesSortParams(popularity.key, popularity.sortDirection, popularity.type))
        }
        return searchRecipeUseCase(0, RECIPES_COUNT, null, false, false, body, false)
            .map { result -> result.recipes.orEmpty().map(RecipesUtils::transformToRecipe) }
    }

    private companion object {
        const val RECIPES_COUNT = 10
    }
}
