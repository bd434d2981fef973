package com.zensavo.modrecipes.ui.myfridge.usecase

import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * The drawables of the user's fridge, those of the app's brand.
 */
interface GetMyFridgeIllustrationUseCase {
    fun invoke(): MyFridgeIllustration
}
