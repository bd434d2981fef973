/*
 * Maps excluded foods and marketing foods onto the same disliked-food block UI model.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.mapper

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiDislikedFood
import com.zensavo.modrecipes.api.marketingfood.model.sharedmodel.MarketingFood

fun ExcludedFood.toBlockUiData(): DislikedFoodBlockUiDislikedFood {
    // The second argument is true only when children is neither null nor empty, while a marketing
    // food always passes false.
    return DislikedFoodBlockUiDislikedFood(translatedName, !children.isNullOrEmpty())
}

fun MarketingFood.toBlockUiData(): DislikedFoodBlockUiDislikedFood {
    return DislikedFoodBlockUiDislikedFood(name, false)
}
