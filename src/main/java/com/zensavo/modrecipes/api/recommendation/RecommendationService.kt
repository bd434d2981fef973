package com.zensavo.modrecipes.api.recommendation

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Single

/**
 * The recipes recommended to the user.
 */
interface RecommendationService {

    /**
     * The recipe suggested today first, then the other recommended recipes.
     */
    fun getRecommendedRecipes(): Single<List<SuggestionRecipe>>
}
