package com.zensavo.modrecipes.ui.usecase

import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

/**
 * The count of recipes a search would list, the food cooking guide put on top counted when asked.
 */
interface GetRecipeResultCountUseCase {
    operator fun invoke(searchText: String?, searchBody: RecipesSearchBody, withFoodCooking: Boolean): Single<Int>
}
