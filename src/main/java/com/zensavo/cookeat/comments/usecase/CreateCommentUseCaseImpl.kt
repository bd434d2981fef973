/*
 * Trims the text before handing it to the repository, so surrounding whitespace never reaches it;
 * the repository's Single is returned as is.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.api.model.Comment
import io.reactivex.Single

internal class CreateCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : CreateCommentUseCase {
    override fun invoke(recipeId: String, content: String): Single<Comment> = commentRepository.createComment(recipeId, content.trim())
}
