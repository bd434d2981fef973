/*
 * Narrows the known product content providers to those whose identity card matches the app's brand
 * and the current language and market. It returns their provider names. Results come straight from
 * the cross-app repository with no caching here, so each call reads brand and locale again.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.contentprovider.ContentProviderName
import com.zensavo.modcore.service.core.locale.GSLocaleService

class GetProductContentProvidersWithSameBrandUseCaseImpl(
    private val crossAppRepository: CrossAppRepository,
    private val appConfigurationApi: AppConfigurationApi,
    private val localeService: GSLocaleService
) : GetProductContentProvidersWithSameBrandUseCase {

    override fun invoke(): List<String> {
        return crossAppRepository.getAppIdentityCards(ContentProviderName.PRODUCT_PROVIDERS_NAME.toList())
            .filter {
                // All three fields must match exactly; for example, a card with the same brand but
                // another market is dropped.
                it.appIdentityCard.brand == appConfigurationApi.brand.label
                        && it.appIdentityCard.lang == localeService.lang
                        && it.appIdentityCard.market == localeService.market
            }
            .map { it.providerName }
    }
}
