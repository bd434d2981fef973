package com.zensavo.modrecipes.ui.recipe.detail.block

/**
 * A view of the recipe detail content that carries a block: the screen walks the direct children
 * of its content container and notifies the [block] of each provider. A null block is skipped.
 */
interface RecipeDetailBlockProvider {
    val block: RecipeDetailBlock?
}
