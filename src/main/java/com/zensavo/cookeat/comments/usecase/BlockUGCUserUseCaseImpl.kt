/*
 * Blocks a user by functional id through the comment repository, then drops the saved suggestion
 * recipe.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import io.reactivex.Completable

internal class BlockUGCUserUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val suggestionRepository: SuggestionRepository
) : BlockUGCUserUseCase {
    override fun invoke(functionalId: String): Completable {
        // The suggestion is deleted only when blocking completes; if blocking fails, doOnComplete
        // is skipped and the error goes on to the subscriber.
        return commentRepository.blockUser(functionalId)
            .doOnComplete { suggestionRepository.deleteSavedSuggestionRecipe() }
    }
}
