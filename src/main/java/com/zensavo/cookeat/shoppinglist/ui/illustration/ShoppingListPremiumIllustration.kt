package com.zensavo.cookeat.shoppinglist.ui.illustration

/**
 * Premium set for ShoppingListIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object ShoppingListPremiumIllustration : ShoppingListIllustration
