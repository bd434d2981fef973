/*
 * Supplies the IoT dashboard illustration by reading it from the brand settings of the app
 * configuration each time it is invoked.
 */
package com.zensavo.cookeat.addons.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration
import com.zensavo.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase

class GetIotDashboardIllustrationUseCaseImpl constructor(private val appConfigurationApi: AppConfigurationApi) :
        GetIotDashboardIllustrationUseCase {

    override fun invoke(): IotDashboardIllustration {
        // Nothing is cached in this class, so every call returns whatever the brand currently
        // exposes.
        return appConfigurationApi.brand.iotDashboardIllustration
    }
}
