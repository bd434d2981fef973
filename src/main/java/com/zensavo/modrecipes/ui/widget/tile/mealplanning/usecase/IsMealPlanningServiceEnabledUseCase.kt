package com.zensavo.modrecipes.ui.widget.tile.mealplanning.usecase

/**
 * True when the meal planning service is offered: the "plan" entries and screens depend on it.
 */
interface IsMealPlanningServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
