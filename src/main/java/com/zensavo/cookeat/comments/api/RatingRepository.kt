package com.zensavo.cookeat.comments.api

import com.zensavo.cookeat.comments.api.model.Rating
import io.reactivex.Single

/**
 * The recipes' ratings on the content platform.
 */
interface RatingRepository {

    /**
     * The recipe's rating, with the signed-in user's own when they rated it.
     */
    fun getRating(recipeId: String): Single<Rating>

    /**
     * Rates the recipe (1 to 5) as the signed-in user, replacing their former rating; answers the
     * recipe's new rating.
     */
    fun sendRating(recipeId: String, rating: Float): Single<Rating>
}
