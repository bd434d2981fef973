/*
 * Supplies Koin with the kitchenware popular-recipes use case by wiring a recipe search use case
 * and the recipes search API taken from the scope, and the definition parameters go unused.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCaseImpl
import com.zensavo.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.modrecipes.ui.usecase.SearchRecipeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * [Get10MostPopularRecipesFromKitchenwareUseCase] instance.
 */
internal object Get10MostPopularRecipesFromKitchenwareDefinition : Function2<Scope, DefinitionParameters, Get10MostPopularRecipesFromKitchenwareUseCase> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Get10MostPopularRecipesFromKitchenwareUseCase {
        val searchRecipeUseCase = scope.get<SearchRecipeUseCase>()
        val recipesSearchApi = scope.get<RecipesSearchApi>()
        // The implementation takes the API first and the use case second, so the argument order
        // here must follow the constructor, not the order in which the locals were fetched.
        return Get10MostPopularRecipesFromKitchenwareUseCaseImpl(recipesSearchApi, searchRecipeUseCase)
    }
}
