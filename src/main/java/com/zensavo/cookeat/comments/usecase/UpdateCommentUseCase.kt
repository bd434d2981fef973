package com.zensavo.cookeat.comments.usecase

import io.reactivex.Completable

/**
 * Changes the content of one of the signed-in user's comments.
 */
interface UpdateCommentUseCase {
    operator fun invoke(commentId: String, content: String): Completable
}
