/*
 * Reads the configured brand's premium flag at every call and caches nothing here.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

class IsBrandPremiumUseCaseImpl(private val appConfigurationApi: AppConfigurationApi) : IsBrandPremiumUseCase {

    override fun invoke(): Boolean = appConfigurationApi.brand.isPremium
}
