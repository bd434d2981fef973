package com.zensavo.cookeat.comments.api

import com.zensavo.cookeat.comments.api.model.Comment
import com.zensavo.cookeat.comments.api.model.CommentPage
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The community's content on the content platform, as the signed-in user acts on it.
 */
interface CommentRepository {

    /**
     * Blocks the user [functionalId]: the signed-in user no longer sees their content.
     */
    fun blockUser(functionalId: String): Completable

    /**
     * The page [page] (from 0) of the recipe's public comments, the latest first, without those of
     * the users the signed-in user blocked.
     */
    fun getComments(recipeId: String, page: Int, size: Int): Single<CommentPage>

    /**
     * Publishes the signed-in user's comment on the recipe.
     */
    fun createComment(recipeId: String, content: String): Single<Comment>

    /**
     * Changes the content of one of the signed-in user's comments.
     */
    fun updateComment(commentId: String, content: String): Completable

    /**
     * Deletes one of the signed-in user's comments; the platform refuses another's.
     */
    fun deleteComment(commentId: String): Completable
}
