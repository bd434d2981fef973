/*
 * Turns the marketing foods from the remote source into their names, sorted alphabetically.
 */
package com.zensavo.modrecipes.api.search.ingredients

import com.zensavo.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import io.reactivex.Single

/**
 * The ingredients are the marketing foods.
 */
class SearchIngredientsRepositoryImpl(private val marketingFoodRemoteDataSource: MarketingFoodRemoteDataSource) :
    SearchIngredientsRepository {

    /**
     * sorted() compares strings by character code, so upper case comes before lower case, and
     * duplicate names are kept.
     */
    override fun getIngredientNames(): Single<List<String>> =
        marketingFoodRemoteDataSource.getAllIngredients().map { foods -> foods.map { it.name }.sorted() }
}
