package com.zensavo.cookeat.dependencyloader

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.modcore.service.core.brand.GSBrandService

/**
 * Loads what the app needs before its first screen: the configuration at start-up (a version
 * below the configuration's minimum must upgrade), then, once the locale is chosen, the brand, and
 * the platform's feature flags of that locale start loading.
 */
class AppDependencyLoader(
    private val appConfigurationApi: AppConfigurationApi,
    private val brandService: GSBrandService,
    private val initHelper: InitHelper,
    private val appVersionCode: Long
) : AbsLoaderService() {

    fun loadStartupDependencies(listener: DependencyLoaderStateListener) {
        addLoadStateListener(listener)
        load {
            if (appVersionCode < appConfigurationApi.getMinimumVersionCode()) LoadState.MUST_UPGRADE else LoadState.INIT_READY
        }
    }

    fun loadLocalizedDependencies(listener: DependencyLoaderStateListener) {
        addLoadStateListener(listener)
        load {
            brandService.setBrand(appConfigurationApi.brand)
            initHelper.refreshModsConfig()
            LoadState.LOCALE_READY
        }
    }
}
