package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.model.CommentPage
import io.reactivex.Single

/**
 * The page [page] (from 0) of the recipe's public comments that the signed-in user sees, the latest first.
 */
interface GetCommentListUseCase {
    operator fun invoke(recipeId: String, page: Int, size: Int): Single<CommentPage>
}
