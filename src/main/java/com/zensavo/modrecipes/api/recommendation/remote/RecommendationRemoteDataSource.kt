package com.zensavo.modrecipes.api.recommendation.remote

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Single

/**
 * The recipes the content platform recommends.
 */
interface RecommendationRemoteDataSource {

    /**
     * The recommended recipes, public ones only when [usePublicPrivacy].
     */
    fun getRecommendedRecipes(usePublicPrivacy: Boolean): Single<List<SuggestionRecipe>>
}
