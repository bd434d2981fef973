/*
 * Forwards the recipe id, page and size unchanged to the repository; paging and ordering are left
 * entirely to it.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.api.model.CommentPage
import io.reactivex.Single

internal class GetCommentListUseCaseImpl(
    private val commentRepository: CommentRepository
) : GetCommentListUseCase {
    override fun invoke(recipeId: String, page: Int, size: Int): Single<CommentPage> = commentRepository.getComments(recipeId, page, size)
}
