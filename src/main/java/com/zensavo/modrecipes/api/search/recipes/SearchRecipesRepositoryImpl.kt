/*
 * Passes every search to the remote data source unchanged. The list form keeps only the recipes of
 * the page and turns each search result into a RecipesRecipe through
 * RecipesUtils.transformToRecipe, so the total count is dropped.
 */
package com.zensavo.modrecipes.api.search.recipes

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSource
import com.zensavo.modrecipes.api.utils.RecipesUtils
import io.reactivex.Single

class SearchRecipesRepositoryImpl(private val remoteDataSource: SearchRecipesRemoteDataSource) : SearchRecipesRepository {

    /**
     * A response with no recipes gives an empty list, not an error, and the results keep their
     * order.
     */
    override fun searchRecipesList(
        page: Int,
        size: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody
    ): Single<List<RecipesRecipe>> =
        remoteDataSource.searchRecipes(page, size, searchText, isMyCreations, isPersonalizedAdaptations, searchBody)
            .map { result -> result.recipes.orEmpty().map(RecipesUtils::transformToRecipe) }

    /**
     * Gives the response as it is, for callers that need the total count along with the page.
     */
    override fun searchRecipes(
        page: Int,
        size: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody
    ): Single<RecipesSearchRecipes> =
        remoteDataSource.searchRecipes(page, size, searchText, isMyCreations, isPersonalizedAdaptations, searchBody)
}
