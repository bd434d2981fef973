package com.zensavo.modrecipes.api.search.recipes

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

/**
 * Searches the content platform's recipes.
 */
interface SearchRecipesRepository {

    /**
     * The recipes of page [page] (0-based, [size] a page) that match [searchText] and [searchBody];
     * among the user's creations or personalized adaptations when asked.
     */
    fun searchRecipesList(
        page: Int,
        size: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody
    ): Single<List<RecipesRecipe>>

    /**
     * The same search, as the platform answers it: the page of search results with the total
     * count of matches.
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
