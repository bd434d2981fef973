package com.zensavo.cookeat.mealplanning.ui.adapter

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

/**
 * A row of the plan: a day, or a meal planned on it.
 */
sealed class MealPlanningHomeAdapterItem {
    data class Day(val title: String) : MealPlanningHomeAdapterItem()
    data class Meal(val mealPlanning: MealPlanning) : MealPlanningHomeAdapterItem()
}
