package com.zensavo.cookeat.appliance

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modapplianceselection.integration.ApplianceSelectionGateway
import com.zensavo.modcore.service.core.locale.GSLocaleService
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The app's side of the appliance selection module: the content platform of the app's
 * configuration and the locale the user chose.
 */
class CktApplianceSelectionGateway(
    private val appConfigurationApi: AppConfigurationApi,
    private val localeService: GSLocaleService,
    private val okHttpClient: OkHttpClient
) : ApplianceSelectionGateway {

    override val baseUrl: Observable<String> = Observable.fromCallable { appConfigurationApi.getContentPlatformBaseUrl() }

    override val httpClient: Observable<OkHttpClient> = Observable.fromCallable { okHttpClient }

    override val lang: Observable<String> = Observable.fromCallable { localeService.lang }

    override val market: Observable<String> = Observable.fromCallable { localeService.market }
}
