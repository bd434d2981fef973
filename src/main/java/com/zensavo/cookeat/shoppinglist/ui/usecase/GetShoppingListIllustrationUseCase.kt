package com.zensavo.cookeat.shoppinglist.ui.usecase

import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration

/**
 * The brand's drawables for the shopping list screens.
 */
interface GetShoppingListIllustrationUseCase {
    operator fun invoke(): ShoppingListIllustration
}
