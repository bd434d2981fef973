/*
 * Supplies drawable resource ids for a delete icon and the empty-fridge page.
 */
package com.zensavo.modrecipes.ui.myfridge.illustration

import androidx.annotation.DrawableRes

interface MyFridgeIllustration {
    @get:DrawableRes
    val deleteResId: Int

    @get:DrawableRes
    val myFridgeEmptyPageResId: Int
}
