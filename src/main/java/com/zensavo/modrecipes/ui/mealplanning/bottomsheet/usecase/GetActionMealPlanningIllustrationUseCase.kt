/*
 * Declares a use case that, when invoked with no arguments, returns an
 * ActionBottomSheetIllustration.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase

import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.illustration.ActionBottomSheetIllustration

interface GetActionMealPlanningIllustrationUseCase {

    operator fun invoke(): ActionBottomSheetIllustration
}
