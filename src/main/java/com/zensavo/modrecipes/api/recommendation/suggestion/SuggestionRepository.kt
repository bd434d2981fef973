/*
 * Declares how a suggested recipe is fetched as a Maybe, stored, and how the stored copy is
 * removed.
 */
package com.zensavo.modrecipes.api.recommendation.suggestion

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

interface SuggestionRepository {
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
    fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe)
    fun deleteSavedSuggestionRecipe()
}
