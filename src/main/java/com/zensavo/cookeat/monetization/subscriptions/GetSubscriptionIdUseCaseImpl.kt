/*
 * Asks the content platform for the current domain's application-type digital assets and returns
 * the first asset's key.
 */
package com.zensavo.cookeat.monetization.subscriptions

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.monetization.api.MonetizationRetrofitInterface
import com.zensavo.modrecipes.api.RecipesConstants.DigitalAssetType
import io.reactivex.Single
import okhttp3.OkHttpClient

/**
 * The content platform's application asset of the app's domain: its key is the subscription's.
 * Fails when the domain has none.
 */
class GetSubscriptionIdUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val okHttpClient: OkHttpClient
) : GetSubscriptionIdUseCase {

    override fun invoke(): Single<String> {
        // Read once per call and reused in the failure message.
        val domain = appConfigurationApi.getCurrentDomainKey()
        // A new Retrofit client is built on each call from the current base URL. A null or empty
        // list, or a null key on the first asset, fails with NoSuchElementException; with two
        // assets, the first one's key is returned.
        return MonetizationRetrofitInterface.create(appConfigurationApi.getContentPlatformBaseUrl(), okHttpClient)
            .getDigitalAssets(domain, DigitalAssetType.APPLICATION.value)
            .map { answer ->
                answer.digitalAssets.orEmpty().firstOrNull()?.key
                    ?: throw NoSuchElementException("No subscription for the domain $domain")
            }
    }
}
