/*
 * Reads the current domain key from the app configuration on every call. It then asks
 * containsDomainKey whether GSApplication.Branded covers that key, so the answer follows the
 * configuration at call time.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.extension.containsDomainKey

class IsBrandedAppFromCurrentDomainKeyUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi
) : IsBrandedAppFromCurrentDomainKeyUseCase {

    override operator fun invoke(): Boolean {
        val currentDomainKey = appConfigurationApi.getCurrentDomainKey()
        return GSApplication.Branded::class.containsDomainKey(currentDomainKey)
    }
}
