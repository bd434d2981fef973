package com.zensavo.modrecipes.api.recommendation.suggestion.remote

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

/**
 * The recipe the content platform suggests, among public recipes only when [usePublicPrivacy].
 */
interface SuggestionRemoteDataSource {
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
}
