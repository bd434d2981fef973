package com.zensavo.modrecipes.api.beans.search.body.helpers

import com.zensavo.modrecipes.api.RecipesConstants
import com.zensavo.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.modrecipes.api.beans.search.body.RecipesSearchBody

/**
 * Turns a recipes search into the search of its food cooking guides.
 */
object FoodCookingRecipesSearchBodyHelper {

    private const val FOOD_COOKING_FIELD = "classifications.key_${RecipesConstants.Classification.Type.FOOD_COOKING}"

    /**
     * A copy of [searchBody] that keeps only food cooking guides, where it left them out, with the
     * same other filters.
     */
    @JvmStatic
    fun copyForFoodCooking(searchBody: RecipesSearchBody): RecipesSearchBody {
        val body = SearchBodyBuilder.searchFromBody(searchBody).build()
        body.fieldFilters.removeAll { it.field == FOOD_COOKING_FIELD }
        body.fieldFilters.add(
            RecipesFieldFilter(FOOD_COOKING_FIELD, mutableSetOf(RecipesConstants.Classification.Value.IS_FOOD_COOKING))
        )
        return body
    }
}
