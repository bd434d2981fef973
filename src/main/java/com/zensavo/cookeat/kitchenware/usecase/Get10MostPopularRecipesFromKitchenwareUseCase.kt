package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * The most popular recipes that need a kitchenware.
 */
interface Get10MostPopularRecipesFromKitchenwareUseCase {

    /**
     * At most 10 recipes of the user's language and market that need the kitchenware
     * [kitchenwareKey] with an appliance of the group [applianceGroupId], the most popular first.
     */
    operator fun invoke(kitchenwareKey: String, applianceGroupId: String): Single<List<RecipesRecipe>>
}
