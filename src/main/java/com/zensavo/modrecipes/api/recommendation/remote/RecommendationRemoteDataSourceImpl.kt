/*
 * Fetches the platform's recommended recipes and converts each one to a SuggestionRecipe, keeping
 * the platform's order.
 */
package com.zensavo.modrecipes.api.recommendation.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.recommendation.suggestion.model.mapper.transformRecipeRecipesIntoSuggestionRecipe
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Single

class RecommendationRemoteDataSourceImpl(private val gateway: RecipesGateway) : RecommendationRemoteDataSource {

    /**
     * An empty recipes list in the answer gives an empty result, not an error.
     */
    override fun getRecommendedRecipes(usePublicPrivacy: Boolean): Single<List<SuggestionRecipe>> =
        gateway.callRecommendation(usePublicPrivacy) { api, lang, market, privacyLevels ->
            api.getRecommendedRecipes(lang, market, privacyLevels)
        }.map { body -> body.recipes.map { it.transformRecipeRecipesIntoSuggestionRecipe() } }
}
