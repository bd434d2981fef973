/*
 * Passes the comment id straight to the repository and returns its Completable unchanged, with no
 * checks here.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import io.reactivex.Completable

internal class DeleteCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : DeleteCommentUseCase {
    override fun invoke(commentId: String): Completable = commentRepository.deleteComment(commentId)
}
