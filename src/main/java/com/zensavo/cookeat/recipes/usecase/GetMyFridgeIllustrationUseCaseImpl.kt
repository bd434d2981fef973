/*
 * Returns the current brand's my fridge illustration from the app configuration. The type is
 * nullable, so callers must cope with a brand that supplies no illustration.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.myfridge.illustration.MyFridgeIllustration
import com.zensavo.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase

class GetMyFridgeIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetMyFridgeIllustrationUseCase {

    override fun invoke(): MyFridgeIllustration? = appConfigurationApi.brand.myFridgeIllustration
}
