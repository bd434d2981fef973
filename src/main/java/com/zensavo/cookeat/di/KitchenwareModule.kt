/*
 * Registers the appliance selection gateway and API, the kitchenware services, and shared platform
 * objects in Koin. The gateway and API are singles, while the kitchenware and tracking use cases
 * are rebuilt at each request.
 */
package com.zensavo.cookeat.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zensavo.cookeat.appliance.CktApplianceSelectionGateway
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigRepository
import com.zensavo.cookeat.kitchenware.service.CktKitchenwareCatalogueService
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.integration.ApplianceSelectionApiImpl
import com.zensavo.modapplianceselection.integration.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCase
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCaseImpl
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The appliance selection module (catalogue and the user's selection, its screen's kitchenware
 * details), the kitchenware details, and what [recipesModule]'s definitions need besides: the
 * navigation, the tracking context of web addresses, the remote configuration.
 */
val kitchenwareModule = module {
    single<ApplianceSelectionGateway> { CktApplianceSelectionGateway(get(), get(), get()) }
    single<ApplianceSelectionApi> { ApplianceSelectionApiImpl(get()) }
    factory<KitchenwareCatalogueService> { CktKitchenwareCatalogueService() }
    factory<SaveNotSynchronizedUserAppliancesIntoProfileUseCase> { SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl(get(), get(), get()) }
    // Built by a definition object that is invoked with the scope and the request's parameters.
    factory<Get10MostPopularRecipesFromKitchenwareUseCase> { Get10MostPopularRecipesFromKitchenwareDefinition(this, it) }
    viewModel { KitchenwareDetailsViewModelDefinition(this, it) }

    // Koin hands out whatever getInstance returns, fetched once on first request.
    single { NavigationManager.getInstance() }
    // The app's own package name is passed in, read from the application context at each request.
    factory<GetUriWithTrackingContextAsQueryParamUseCase> { GetUriWithTrackingContextAsQueryParamUseCaseImpl(get(), androidContext().packageName) }
    // Wraps the remote config of Firebase's default app. As a single, one repository serves every
    // caller.
    single<RemoteConfigDataSource> { RemoteConfigRepository(FirebaseRemoteConfig.getInstance()) }
}
