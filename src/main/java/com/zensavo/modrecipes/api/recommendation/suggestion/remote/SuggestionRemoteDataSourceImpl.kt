/*
 * Fetches the day's suggested recipe through the shared recommendation call and turns it into an
 * optional SuggestionRecipe.
 */
package com.zensavo.modrecipes.api.recommendation.suggestion.remote

import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.recommendation.remote.callRecommendation
import com.zensavo.modrecipes.api.recommendation.suggestion.model.mapper.transformRecipeRecipesIntoSuggestionRecipe
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

class SuggestionRemoteDataSourceImpl(private val gateway: RecipesGateway) : SuggestionRemoteDataSource {

    /**
     * Only the first recipe of the answer counts. An empty list completes the Maybe empty, and
     * request errors end it with the error.
     */
    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> =
        gateway.callRecommendation(usePublicPrivacy) { api, lang, market, privacyLevels ->
            api.getSuggestionRecipe(lang, market, privacyLevels)
        }.flatMapMaybe { body ->
            body.recipes.firstOrNull()?.let { Maybe.just(it.transformRecipeRecipesIntoSuggestionRecipe()) } ?: Maybe.empty()
        }
}
