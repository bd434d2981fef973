package com.zensavo.modrecipes.ui.recipe.detail;

/**
 * Logged by the recipe detail screen when an action needed the recipe variant before it was loaded.
 */
class EmptyVariantRecipeDetailException extends RuntimeException {

    EmptyVariantRecipeDetailException() {
        super("Recipe detail: an action needed the recipe variant before it was loaded");
    }
}
