package com.zensavo.cookeat.recipes.illustration.myfridge

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * Premium drawables for MyFridgeIllustration: each is the non-premium name plus a _premium suffix.
 * The getters return constants, so this object holds no state.
 */
object MyFridgePremiumIllustration : MyFridgeIllustration {
    override val deleteResId: Int
        get() = R.drawable.ic_myfridge_delete_premium

    override val myFridgeEmptyPageResId: Int
        get() = R.drawable.ic_myfridge_empty_page_premium
}
