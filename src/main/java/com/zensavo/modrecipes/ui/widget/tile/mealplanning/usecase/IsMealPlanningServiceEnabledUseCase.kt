package com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase

/**
 * Whether the meal planning service is open to the user.
 */
interface IsMealPlanningServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
