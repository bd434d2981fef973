/*
 * Reaches through the app configuration to its brand and returns that brand's shopping list
 * illustration, so callers get whatever brand the configuration holds when they invoke it.
 */
package com.zensavo.cookeat.shoppinglist.ui.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.shoppinglist.ui.illustration.ShoppingListIllustration

/**
 * Reads the current brand's set on each call.
 */
class GetShoppingListIllustrationUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : GetShoppingListIllustrationUseCase {

    override fun invoke(): ShoppingListIllustration = appConfigurationApi.brand.shoppingListIllustration
}
