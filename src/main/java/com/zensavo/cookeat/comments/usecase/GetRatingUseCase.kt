package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.model.Rating
import io.reactivex.Single

/**
 * The recipe's rating: its average, its number of ratings and the signed-in user's own.
 */
interface GetRatingUseCase {
    operator fun invoke(recipeId: String): Single<Rating>
}
