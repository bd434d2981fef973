/*
 * Declares two Koin modules and the list the application starts Koin with. A single gives one
 * shared instance, created on first request; a factory gives a new instance at each request. Each
 * get() is resolved by the parameter type it fills, when the definition runs, so the order of
 * definitions in a module does not matter. startupModule also reads the installed version code
 * through a Context extension.
 */
package com.zensavo.cookeat.di

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.AppConfigurationApiImpl
import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCase
import com.zensavo.cookeat.ble.usecase.IsThereAtLeastOnePairedBleApplianceUseCaseImpl
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCase
import com.zensavo.cookeat.ble.usecase.ShouldRequestBlePermissionUseCaseImpl
import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository
import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepositoryImpl
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplayForcedBrandedAppMigrationUseCase
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplayForcedBrandedAppMigrationUseCaseImpl
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.utils.CookeatApplicationLifecycle
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCase
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCaseImpl
import com.zensavo.cookeat.splashscreen.ApplianceSelectionInitHelper
import com.zensavo.cookeat.splashscreen.LocaleAutomaticSelector
import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository
import com.zensavo.cookeat.splashscreen.transition.usecase.ShouldPlaySplashscreenTransitionUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCaseImpl
import com.zensavo.cookeat.utils.uitheme.CktUiThemeDelegate
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moddatatracking.api.legal.repository.LegalConsentRepository
import com.zensavo.moddatatracking.api.legal.usecase.ShouldShowLegalWebViewUseCase
import com.zensavo.moddatatracking.api.legal.usecase.ShouldShowLegalWebViewUseCaseImpl
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.GSEventCollectorImpl
import com.zensavo.cookeat.mealplanning.usecase.GetActionMealPlanningIllustrationUseCaseImpl
import com.zensavo.cookeat.monetization.di.autoBusModule
import com.zensavo.cookeat.monetization.di.monetizationModule
import com.zensavo.cookeat.recipes.gateway.CktRecipesGateway
import com.zensavo.cookeat.user.CktRecipesUserInformationService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.RecipesGateway
import com.zensavo.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.modrecipes.api.search.recipes.SearchRecipesRepositoryImpl
import com.zensavo.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSource
import com.zensavo.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSourceImpl
import com.zensavo.modrecipes.integration.di.partnerDataSourceModule
import com.zensavo.modrecipes.integration.di.partnerModule
import com.zensavo.modrecipes.ui.di.ProfilePartnerModule
import com.zensavo.modrecipes.ui.di.signedInUserToken
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.moduser.integration.di.userApiModule
import com.zensavo.moduser.api.user.UserApi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

/**
 * The core services and the start-up flow: configuration, locale, brand, theme, events, and the
 * splash screen's steps.
 */
val startupModule = module {
    // The configuration is read from the app's resources once and shared, so each class that gets
    // it sees the same brand and minimum version.
    single<AppConfigurationApi> { AppConfigurationApiImpl.fromResources(androidContext()) }
    // The brand and locale services are singles, so the brand that AppDependencyLoader sets is the
    // one every later get sees.
    single { GSBrandService() }
    single { GSLocaleService() }
    single<GSEventCollector> { GSEventCollectorImpl() }
    single<UiThemeDelegate> { CktUiThemeDelegate() }
    // Because the loader is a single, it keeps its listeners and state for the app's lifetime. The
    // InitHelper it gets from the factory below is created once for it and held.
    single { AppDependencyLoader(get(), get(), get(), androidContext().versionCode()) }
    single { CookeatApplicationLifecycle(get(), get()) }
    single<BrandedAppMigrationRepository> { BrandedAppMigrationRepositoryImpl(androidContext()) }

    // The factories from here on build a new object at each request, so two callers never share an
    // instance.
    factory { LocaleAutomaticSelector(get(), get()) }
    factory { InitHelper(get(), get()) }
    factory {
        // The two listener arguments are looked up by name qualifier, not by type alone. Koin
        // fails at this request if nothing is registered under either name.
        ApplianceSelectionInitHelper(
            get(), get(),
            get(named(RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME)),
            get(named(RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME))
        )
    }
    factory { SplashscreenTransitionRepository() }
    factory { ShouldPlaySplashscreenTransitionUseCase(get()) }
    factory { LegalConsentRepository() }
    factory<ShouldShowLegalWebViewUseCase> { ShouldShowLegalWebViewUseCaseImpl(get()) }
    factory { CookeatErrorHandler() }
    factory<IsBrandPremiumUseCase> { IsBrandPremiumUseCaseImpl(get()) }
    factory<ShouldDisplayOnBoardingV2UseCase> { ShouldDisplayOnBoardingV2UseCaseImpl(get()) }
    factory<ShouldRequestBlePermissionUseCase> { ShouldRequestBlePermissionUseCaseImpl(androidContext()) }
    factory<IsThereAtLeastOnePairedBleApplianceUseCase> { IsThereAtLeastOnePairedBleApplianceUseCaseImpl(androidContext()) }
    factory<ShouldDisplayForcedBrandedAppMigrationUseCase> { ShouldDisplayForcedBrandedAppMigrationUseCaseImpl(get()) }
    // Called with the Koin scope and this request's parameters, so whatever is passed to get
    // reaches the definition.
    factory { HasLocalDataMigrationAlreadyBeenDoneDefinition(this, it) }
}

/**
 * getLongVersionCode puts versionCodeMajor in the upper 32 bits on API 28 and later. For example,
 * major 0 and code 512 give 512, the value AppDependencyLoader compares with the configuration's
 * minimum.
 */
private fun Context.versionCode(): Long = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

/**
 * The content platform and the recipes module's data: HTTP client, gateway, search, partners.
 */
val dataModule = module {
    // One client is shared by every class that gets it, so its connection pool is reused. Connect
    // and read each give up after 10 seconds, while other timeouts keep OkHttp's defaults.
    single {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
    // The trailing lambda defers resolving UserApi until the gateway calls it, and it asks Koin
    // again at each call instead of holding one instance.
    single<RecipesGateway> { CktRecipesGateway(get(), get(), get()) { get<UserApi>() } }
    single { FeatureFlagService() }
    single<RecipesUserInformationService> { CktRecipesUserInformationService(get(), get()) }
    // signedInUserToken() is called each time this factory builds a data source.
    factory<SearchRecipesRemoteDataSource> { SearchRecipesRemoteDataSourceImpl(get(), signedInUserToken()) }
    factory<SearchRecipesRepository> { SearchRecipesRepositoryImpl(get()) }
    factory<GetActionMealPlanningIllustrationUseCase> { GetActionMealPlanningIllustrationUseCaseImpl(get()) }
    ProfilePartnerModule(this)
}

/**
 * The module lists that [com.zensavo.cookeat.CookeatApplication] starts Koin with.
 */
val appModules: List<Module> = listOf(startupModule, dataModule, recipeTileModule, partnerModule, partnerDataSourceModule, accountModule, userApiModule, searchRecipesModule, homeModule, shoppingListModule, mealPlanningModule, crossAppModule, migrationModule, autoBusModule, monetizationModule, recipesModule, searchModule, kitchenwareModule, onBoardingV2Module, notebookModule, myUniverseModule, userModule, recipeDetailModule, commentsModule, cookingModule)
