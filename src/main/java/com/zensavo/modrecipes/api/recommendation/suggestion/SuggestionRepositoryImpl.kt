/*
 * Serves a suggested recipe from local storage while the stored copy is still current, and
 * otherwise fetches it from the remote source. getSuggestionRecipe passes the local Maybe through
 * a freshness filter and falls back to the remote Maybe when the local one completes empty or is
 * filtered out. Each remote success is written to local storage, so later calls on the same day
 * can be answered locally.
 */
package com.zensavo.modrecipes.api.recommendation.suggestion

import com.zensavo.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSource
import com.zensavo.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSource
import io.reactivex.Maybe

class SuggestionRepositoryImpl(private val localSuggestionDataSource: SuggestionLocalDataSource,
                               private val remoteSuggestionDataSource: SuggestionRemoteDataSource) : SuggestionRepository {

    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        // Only an empty or stale local result starts the remote fetch; a local error reaches the
        // subscriber unchanged.
        return getFromLocal(usePublicPrivacy)
                .filter { t: SuggestionRecipe? -> t!!.isUpToDate }
                .switchIfEmpty(getSuggestionRecipeFromRemote(usePublicPrivacy))
    }

    private fun getFromLocal(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        return localSuggestionDataSource.getSuggestionRecipe(usePublicPrivacy)
    }

    private fun getSuggestionRecipeFromRemote(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        // doOnSuccess stores the remote recipe locally before the subscriber receives it.
        return remoteSuggestionDataSource.getSuggestionRecipe(usePublicPrivacy).doOnSuccess({ suggestionRecipe -> localSuggestionDataSource.saveSuggestionRecipe(suggestionRecipe) })
    }

    override fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe) {
        localSuggestionDataSource.saveSuggestionRecipe(suggestionRecipe)
    }

    override fun deleteSavedSuggestionRecipe() {
        localSuggestionDataSource.deleteSavedSuggestionRecipe()
    }
}
