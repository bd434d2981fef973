/*
 * Builds the recommendation list from the day's suggestion followed by the platform's
 * recommendations. The privacy level is chosen once from the user-recipe feature flag and passed
 * to both sources.
 */
package com.zensavo.modrecipes.api.recommendation

import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.recommendation.remote.RecommendationRemoteDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Single

/**
 * The suggestion of the day (kept for the day) and the recommendations of the content platform.
 * Community recipes are recommended only while user recipes are on.
 */
class RecommendationServiceImpl(
    private val suggestionRepository: SuggestionRepository,
    private val recommendationRemoteDataSource: RecommendationRemoteDataSource,
    private val featureFlagService: FeatureFlagService
) : RecommendationService {

    override fun getRecommendedRecipes(): Single<List<SuggestionRecipe>> {
        // With the user-recipe feature off, only public recipes are asked for.
        val usePublicPrivacy = !isUgcFeatureEnabled(featureFlagService)
        // The suggestion becomes a list of zero or one, then the remote recommendations are
        // fetched. Recommendations with the same variantId as the suggestion are dropped, so a
        // suggestion v1 and recommendations [v1, v2] give [suggestion, v2]. An error from either
        // source fails the whole Single.
        return suggestionRepository.getSuggestionRecipe(usePublicPrivacy)
            .map { listOf(it) }
            .defaultIfEmpty(emptyList())
            .toSingle()
            .flatMap { suggestion ->
                recommendationRemoteDataSource.getRecommendedRecipes(usePublicPrivacy).map { recommended ->
                    suggestion + recommended.filter { recipe -> suggestion.none { it.variantId == recipe.variantId } }
                }
            }
    }
}
