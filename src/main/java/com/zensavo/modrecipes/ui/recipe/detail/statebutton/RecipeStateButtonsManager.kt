package com.zensavo.modrecipes.ui.recipe.detail.statebutton

/**
 * Hands each state of the recipe to all its start/stop buttons' managers.
 */
class RecipeStateButtonsManager(private val managers: List<RecipeStateButtonManager>) {

    fun updateState(settings: UpdateStateSettings) {
        managers.forEach { it.updateState(settings) }
    }

    /**
     * The recipe's state as the buttons show it: this recipe in progress, cooked by hand with a
     * running timer, another recipe in progress, whether it has steps to start, and whether the
     * app may start and stop it (not for a connected appliance that is driven from itself).
     */
    data class UpdateStateSettings(
        val isCurrentRecipeInProgress: Boolean,
        val isManualBakingRunning: Boolean,
        val isAnotherRecipeInProgress: Boolean,
        val hasSteps: Boolean,
        val allowControlsFromApp: Boolean
    ) {
        /**
         * The button shows when the recipe can be run from the app.
         */
        val isVisible: Boolean
            get() = hasSteps && allowControlsFromApp

        /**
         * While another recipe is in progress, this one cannot be started.
         */
        val isEnabled: Boolean
            get() = isCurrentRecipeInProgress || !isAnotherRecipeInProgress
    }
}
