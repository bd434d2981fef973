package com.zensavo.modrecipes.ui.recipe.detail;

/**
 * Logged by the recipe detail screen when the recipe variant could not be loaded.
 */
class NotLoadedRecipeDetailException extends RuntimeException {

    NotLoadedRecipeDetailException() {
        super("Recipe detail: the recipe variant could not be loaded");
    }
}
