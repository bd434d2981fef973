package com.zensavo.cookeat.usecase

import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import io.reactivex.Single

/**
 * The five recipes the user opened last.
 */
interface GetLastFiveRecipeHistoryUseCase {
    operator fun invoke(): Single<List<RecipeHistory>>
}
