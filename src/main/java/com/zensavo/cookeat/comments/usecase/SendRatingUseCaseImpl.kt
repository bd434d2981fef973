/*
 * Forwards the rating as given, with no range check here; WriteCommentViewModel rejects ratings
 * below 1 before calling.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.RatingRepository
import com.zensavo.cookeat.comments.api.model.Rating
import io.reactivex.Single

internal class SendRatingUseCaseImpl(
    private val ratingRepository: RatingRepository
) : SendRatingUseCase {
    override fun invoke(recipeId: String, rating: Float): Single<Rating> = ratingRepository.sendRating(recipeId, rating)
}
