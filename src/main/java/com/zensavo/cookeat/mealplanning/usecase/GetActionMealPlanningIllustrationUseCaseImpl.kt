/*
 * Returns the meal-planning action bottom sheet illustration that the current brand in the app
 * configuration defines, looked up through appConfiguration on every call, so this class stores
 * nothing.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase

class GetActionMealPlanningIllustrationUseCaseImpl(
    private val appConfiguration: AppConfigurationApi
) : GetActionMealPlanningIllustrationUseCase {

    override fun invoke(): ActionBottomSheetIllustration {
        return appConfiguration.brand.actionMealPlanningIllustration
    }
}
