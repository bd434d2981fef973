package com.zensavo.cookeat.weighing

import com.zensavo.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How a weight on the kitchen scale stands against an ingredient's quantity.
 */
class WeighingRulesTest {

    @Test
    fun aWeightWithinTheRangeOfTheQuantityIsInRangeItsBoundsIncluded() {
        val states = listOf(0f, 287f, 288f, 320f, 352f, 353f).map { WeighingHelper.getWeighingState(320f, it, 0.1f) }
        assertEquals(listOf(STATE.UNSET, STATE.LOWER, STATE.IN_RANGE, STATE.IN_RANGE, STATE.IN_RANGE, STATE.HIGHER), states)
    }
}
