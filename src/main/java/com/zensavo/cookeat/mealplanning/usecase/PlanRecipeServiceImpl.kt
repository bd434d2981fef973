/*
 * Both entry points wrap their arguments in a PlanData, either Add or Modify, and pass it to a
 * shared show step. That step asks the enabled use case before anything is shown. When the service
 * is on, it shows PlanMealBottomSheetFragment on the activity's support fragment manager under the
 * fragment's TAG. When it is off, it only logs a warning.
 */
package com.zensavo.cookeat.mealplanning.usecase

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.mealplanning.plan.PlanMealBottomSheetFragment
import com.zensavo.modrecipes.ui.mealplanning.plan.PlanData
import com.zensavo.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import timber.log.Timber

/**
 * Opens the sheet that plans a recipe for a day, or moves a planned meal to another day, over the
 * given activity; nothing when the meal planning service is off.
 */
class PlanRecipeServiceImpl(
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase
) : PlanRecipeService {

    override fun showAddMeal(parentActivity: AppCompatActivity, recipeVariantId: String, isPersonalizedAdaptation: Boolean) {
        show(parentActivity, PlanData.Add(recipeVariantId, isPersonalizedAdaptation))
    }

    override fun showModifyMeal(
        parentActivity: AppCompatActivity,
        mealPlanningId: String,
        recipeVariantId: String,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean
    ) {
        // A null initialPlannedDate becomes an empty string, so Modify always receives a String.
        show(parentActivity, PlanData.Modify(mealPlanningId, recipeVariantId, isPersonalizedAdaptation, initialPlannedDate.orEmpty()))
    }

    private fun show(parentActivity: AppCompatActivity, planData: PlanData) {
        // The flag is checked on each call, so a change to it applies to the next sheet that is
        // asked for.
        if (!isMealPlanningServiceEnabled()) {
            Timber.w("The meal planning service is off")
            return
        }
        PlanMealBottomSheetFragment.newInstance(planData).show(parentActivity.supportFragmentManager, PlanMealBottomSheetFragment.TAG)
    }
}
