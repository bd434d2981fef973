/*
 * Contract for a paged recipe search; the implementation can put one food cooking recipe ahead of
 * the results when withFoodCooking is set.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

interface SearchRecipeUseCase {
    operator fun invoke(pageNumber: Int, pageSize: Int, searchText: String?, isMyCreations: Boolean, isPersonalizedAdaptations: Boolean, searchBody: RecipesSearchBody, withFoodCooking: Boolean): Single<RecipesSearchRecipes>
}
