package com.zensavo.modrecipes.api.recommendation.suggestion.local

import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

/**
 * Storage key of the saved suggestion.
 */
internal const val SUGGESTION_RECIPE_KEY = "SUGGESTION_RECIPE_KEY"

/**
 * The last suggestion, kept on the device.
 */
interface SuggestionLocalDataSource {

    /**
     * The saved suggestion, whatever day it was saved; empty when none is saved.
     */
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>

    /**
     * Saves [suggestionRecipe], stamped with the time of saving.
     */
    fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe)

    fun deleteSavedSuggestionRecipe()
}
