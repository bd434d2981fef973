package com.zensavo.modrecipes.ui.recipe.detail.picker

/**
 * An interface that helps to determine play/stop button's logic due to Connection Type
 */
interface RecipeDetailPlayButtonActionPicker {
    /**
     * Check if the recipe start or begin to be sent to an IOT device, depending on the connection.
     *
     * @param buttonLocation current button's location on screen
     *
     */
    fun onPlayButtonClicked(
            buttonLocation: ButtonLocation)

    /**
     * Stop a recipe
     *
     * @param buttonLocation current button's location on screen
     *
     */
    fun onStopButtonClicked(
            buttonLocation: ButtonLocation)

    /**
     * Sealed, so a when expression over the actions can be exhaustive. StartRecipe and PushRecipe
     * are the only outcomes, and the default picker chooses between them by connection type.
     */
    sealed class PlayButtonAction(val buttonLocation: ButtonLocation) {

        /**
         * An action the play button can trigger
         *
         * @param buttonLocation current button's location on screen
         *
         *
         */
        class StartRecipe(buttonLocation: ButtonLocation) : PlayButtonAction(buttonLocation)

        /**
         * An action the play button can trigger
         *
         * @param buttonLocation current button's location on screen
         *
         *
         */
        class PushRecipe(buttonLocation: ButtonLocation) : PlayButtonAction(buttonLocation)
    }

    /**
     * StopRecipe is the only subtype, and being sealed, adding another makes exhaustive when
     * expressions over it fail to compile.
     */
    sealed class StopButtonAction(val buttonLocation: ButtonLocation) {

        /**
         * An action the stop button can trigger
         *
         * @param buttonLocation current button's location on screen
         *
         *
         */
        class StopRecipe(buttonLocation: ButtonLocation) : StopButtonAction(buttonLocation)
    }

}
