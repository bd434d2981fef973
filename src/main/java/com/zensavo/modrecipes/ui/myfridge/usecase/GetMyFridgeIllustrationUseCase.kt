package com.zensavo.modrecipes.ui.myfridge.usecase

import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

/**
 * The illustrations of the running brand for the my fridge screens. A brand may have none (null).
 */
interface GetMyFridgeIllustrationUseCase {
    operator fun invoke(): MyFridgeIllustration?
}
