package com.zensavo.cookeat.shoppinglist.ui.illustration

/**
 * Drawables a brand supplies for the shopping list. No members yet: they come with the screen that
 * reads them, and each brand's premium and non-premium object then gains the matching entries.
 */
interface ShoppingListIllustration
