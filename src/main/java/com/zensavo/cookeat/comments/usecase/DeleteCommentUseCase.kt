package com.zensavo.cookeat.comments.usecase

import io.reactivex.Completable

/**
 * Deletes one of the signed-in user's comments.
 */
interface DeleteCommentUseCase {
    operator fun invoke(commentId: String): Completable
}
