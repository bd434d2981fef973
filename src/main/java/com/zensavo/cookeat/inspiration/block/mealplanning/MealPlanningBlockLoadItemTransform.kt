package com.zensavo.cookeat.inspiration.block.mealplanning

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

/**
 * A planned meal as the load event lists it: its recipe variant's id.
 */
internal object MealPlanningBlockLoadItemTransform : (MealPlanning) -> CharSequence {
    override fun invoke(mealPlanning: MealPlanning): CharSequence = mealPlanning.recipeVariantId
}
