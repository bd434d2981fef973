/*
 * Trims the new content, as CreateCommentUseCaseImpl does, then forwards it with the comment id to
 * the repository.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import io.reactivex.Completable

internal class UpdateCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : UpdateCommentUseCase {
    override fun invoke(commentId: String, content: String): Completable = commentRepository.updateComment(commentId, content.trim())
}
