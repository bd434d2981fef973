package com.zensavo.cookeat.recipes.illustration.myfridge

import com.zensavo.cookeat.R
import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * Non-premium drawables for MyFridgeIllustration, in the same member order as the premium set. The
 * getters return constants, so this object holds no state.
 */
object MyFridgeNonPremiumIllustration : MyFridgeIllustration {
    override val deleteResId: Int
        get() = R.drawable.ic_myfridge_delete

    override val myFridgeEmptyPageResId: Int
        get() = R.drawable.ic_myfridge_empty_page
}
