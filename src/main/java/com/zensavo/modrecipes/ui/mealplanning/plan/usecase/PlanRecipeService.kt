/*
 * Declares how a recipe variant is added to the meal plan, or an existing planned meal changed,
 * from a host activity.
 */
package com.zensavo.modrecipes.ui.mealplanning.plan.usecase

import androidx.appcompat.app.AppCompatActivity

interface PlanRecipeService {
    fun showAddMeal(parentActivity: AppCompatActivity, recipeVariantId: String, isPersonalizedAdaptation: Boolean = false)
    fun showModifyMeal(parentActivity: AppCompatActivity, mealPlanningId: String, recipeVariantId: String, initialPlannedDate: String?, isPersonalizedAdaptation: Boolean = false)
}
