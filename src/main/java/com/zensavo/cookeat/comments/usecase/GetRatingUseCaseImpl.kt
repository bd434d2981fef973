/*
 * Returns the repository's Single for the recipe's rating as is, with no mapping, caching or error
 * handling here.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.RatingRepository
import com.zensavo.cookeat.comments.api.model.Rating
import io.reactivex.Single

internal class GetRatingUseCaseImpl(
    private val ratingRepository: RatingRepository
) : GetRatingUseCase {
    override fun invoke(recipeId: String): Single<Rating> = ratingRepository.getRating(recipeId)
}
