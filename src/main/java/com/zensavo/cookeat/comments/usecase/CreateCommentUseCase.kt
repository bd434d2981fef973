package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.model.Comment
import io.reactivex.Single

/**
 * Publishes the signed-in user's comment on the recipe, without its surrounding spaces.
 */
interface CreateCommentUseCase {
    operator fun invoke(recipeId: String, content: String): Single<Comment>
}
