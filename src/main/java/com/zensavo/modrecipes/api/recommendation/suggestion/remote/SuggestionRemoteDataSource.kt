package com.zensavo.modrecipes.api.recommendation.suggestion.remote

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

/**
 * The recipe the content platform suggests today.
 */
interface SuggestionRemoteDataSource {

    /**
     * Today's suggestion, a public recipe when [usePublicPrivacy]; empty when there is none.
     */
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
}
