package com.zensavo.modrecipes.ui.recipe.detail;

/**
 * Logged by the recipe detail screen when the recipe was started without steps to show.
 */
class NoAvailableStepsRecipeDetailException extends RuntimeException {

    NoAvailableStepsRecipeDetailException() {
        super("Recipe detail: the recipe was started without steps to show");
    }
}
