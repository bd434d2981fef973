package com.zensavo.modrecipes.api.mycreations.block.usecase

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * The signed-in user's own recipes (their creations) in [status], the latest first.
 */
fun interface GetMyCreationRecipesUseCase {
    operator fun invoke(status: RecipesConstants.Status): Single<List<RecipesRecipe>>
}
