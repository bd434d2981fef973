package com.zensavo.modrecipes.api.recommendation.suggestion.local

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

/**
 * The suggested recipe kept on the device.
 */
interface SuggestionLocalDataSource {
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
    fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe)
    fun deleteSavedSuggestionRecipe()
}

/**
 * The Hawk key of the suggested recipe.
 */
internal const val SUGGESTION_RECIPE_KEY = "SUGGESTION_RECIPE_KEY"
