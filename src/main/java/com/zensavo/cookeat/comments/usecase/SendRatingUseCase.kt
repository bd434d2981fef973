package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.model.Rating
import io.reactivex.Single

/**
 * Rates the recipe as the signed-in user; answers its new rating.
 */
interface SendRatingUseCase {
    operator fun invoke(recipeId: String, rating: Float): Single<Rating>
}
