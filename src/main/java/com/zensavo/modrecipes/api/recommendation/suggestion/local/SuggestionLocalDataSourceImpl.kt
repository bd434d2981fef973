/*
 * Keeps a single suggested recipe as JSON in Hawk under one fixed key, and reads it back as a
 * Maybe on the io scheduler. Saving stamps the recipe with the current time before serializing it,
 * and that stamp decides SuggestionRecipe.isUpToDate when the recipe is read back.
 */
package com.zensavo.modrecipes.api.recommendation.suggestion.local

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.orhanobut.hawk.Hawk
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class SuggestionLocalDataSourceImpl : SuggestionLocalDataSource {

    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        return Maybe.create<SuggestionRecipe> { emitter ->
            val suggestionRecipeJson: String? = Hawk.get(SUGGESTION_RECIPE_KEY, null)
            if (suggestionRecipeJson == null) {
                emitter.safeOnComplete()
            }
            try {
                val suggestionRecipe = Gson().fromJson(suggestionRecipeJson, SuggestionRecipe::class.java)
                emitter.safeOnSuccess(suggestionRecipe)
            } catch (ex: JsonSyntaxException) {
                // Malformed stored JSON becomes an error that carries only the parse message, and
                // the repository passes this error on without asking the remote source.
                emitter.safeOnError(Throwable(ex.message))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe) {
        // The stamp is set on the object that was passed in, so the caller's instance changes as
        // well, and the stamp is written as part of the JSON.
        suggestionRecipe.savedTimestamp = System.currentTimeMillis()
        Hawk.put(SUGGESTION_RECIPE_KEY, Gson().toJson(suggestionRecipe))
    }

    override fun deleteSavedSuggestionRecipe() {
        // Deleting does nothing when no recipe is stored.
        if (Hawk.contains(SUGGESTION_RECIPE_KEY)) {
            Hawk.delete(SUGGESTION_RECIPE_KEY)
        }
    }

}
