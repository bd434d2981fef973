/*
 * Implements the foods-cooking repository by passing both operations unchanged to the injected
 * remote data source. It adds no caching, mapping or error handling, so callers get the data
 * source's Singles as they are, and a null appliance set is passed straight through.
 */
package com.zensavo.modrecipes.api.search.foodscooking

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.beans.Appliance
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSource
import io.reactivex.Single

class SearchFoodsCookingRepositoryImpl(
        private val remoteDataSource: SearchFoodsCookingRemoteDataSource
) : SearchFoodsCookingRepository {

    override fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>> {
        return remoteDataSource.searchFoodsCooking(appliances, recipesGateway)
    }

    override fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> {
        return remoteDataSource.getFoodCookingFacet(quantityGram, name, domains)
    }
}
