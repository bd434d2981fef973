/*
 * Runs a paged recipe search through the repository, optionally putting one food cooking recipe
 * ahead of the results. With withFoodCooking set, a food cooking copy of the body is searched
 * first, page 0 of size 10 with isMyCreations and isPersonalizedAdaptations false. Only after that
 * emits does the requested search start, and the first food cooking hit, if any, is inserted at
 * its head. An error from either search fails the returned Single.
 */
package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.modrecipes.api.beans.search.body.helpers.FoodCookingRecipesSearchBodyHelper
import com.zensavo.modrecipes.api.search.recipes.SearchRecipesRepository
import io.reactivex.Single

internal class SearchRecipeUseCaseImpl(private val searchRecipesRepository: SearchRecipesRepository) : SearchRecipeUseCase {

    override fun invoke(pageNumber: Int,
                        pageSize: Int,
                        searchText: String?,
                        isMyCreations: Boolean,
                        isPersonalizedAdaptations: Boolean,
                        searchBody: RecipesSearchBody,
                        withFoodCooking: Boolean): Single<RecipesSearchRecipes> {

        return if (withFoodCooking) {
            val body = FoodCookingRecipesSearchBodyHelper.copyForFoodCooking(searchBody)
            searchRecipesRepository.searchRecipes(0, 10, searchText, false, false, body)
                    .flatMap { foodCooking ->
                        val searchRecipes = searchRecipesRepository.searchRecipes(pageNumber, pageSize, searchText, isMyCreations, isPersonalizedAdaptations, searchBody)
                        val foodCookingRecipes = foodCooking.recipes
                        // A null or empty food cooking result leaves the requested search
                        // untouched.
                        if (foodCookingRecipes != null && foodCookingRecipes.isNotEmpty()) {
                            // Prepended to whichever page is requested, not only page 0.
                            val foodCookingRecipe: RecipesSearchRecipe = foodCookingRecipes.first()
                            // Put the first food cooking recipe at the top of the results
                            searchRecipes.map { recipesSearchRecipes ->
                                recipesSearchRecipes.recipes?.add(0, foodCookingRecipe)
                                // Keeps the total in step with the insertion: a page of 20 recipes
                                // with total 45 becomes 21 recipes with total 46.
                                recipesSearchRecipes.page?.apply { totalElements += 1 }
                                recipesSearchRecipes
                            }
                        } else {
                            searchRecipes
                        }
                    }
        } else {
            searchRecipesRepository.searchRecipes(pageNumber, pageSize, searchText, isMyCreations, isPersonalizedAdaptations, searchBody)
        }
    }
}
