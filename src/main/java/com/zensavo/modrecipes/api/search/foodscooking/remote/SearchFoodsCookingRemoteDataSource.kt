/*
 * Declares the remote side of the food cooking guide lookups, with the same two calls and
 * signatures as SearchFoodsCookingRepository.
 */
package com.zensavo.modrecipes.api.search.foodscooking.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import io.reactivex.Single

/**
 * The food cooking guides of the content platform (see
 * [com.zensavo.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository]).
 */
interface SearchFoodsCookingRemoteDataSource {

    /**
     * As in the repository contract, appliances narrow the guides only when some are given.
     */
    fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>>

    fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey>
}
