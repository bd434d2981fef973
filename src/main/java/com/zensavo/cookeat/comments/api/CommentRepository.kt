package com.zensavo.cookeat.comments.api

import io.reactivex.Completable

/**
 * The community's content on the content platform, as the signed-in user acts on it.
 */
interface CommentRepository {

    /**
     * Blocks the user [functionalId]: the signed-in user no longer sees their content.
     */
    fun blockUser(functionalId: String): Completable
}
