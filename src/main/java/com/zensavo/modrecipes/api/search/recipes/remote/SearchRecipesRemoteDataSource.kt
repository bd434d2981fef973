/*
 * Declares the one remote recipe search behind both methods of SearchRecipesRepositoryImpl.
 */
package com.zensavo.modrecipes.api.search.recipes.remote

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

interface SearchRecipesRemoteDataSource {

    /**
     * In SearchRecipesRemoteDataSourceImpl, a false flag or empty text is not sent at all.
     */
    fun searchRecipes(
        page: Int,
        size: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody
    ): Single<RecipesSearchRecipes>
}
