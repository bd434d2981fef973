/*
 * Supplies the brand's drawables, which each RecipeTile reads once when it is created.
 */
package com.zensavo.modrecipes.ui.widget.tile.usecase

import com.zensavo.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

interface GetRecipeTileIllustrationUseCase {

    operator fun invoke(): RecipeTileIllustration
}
