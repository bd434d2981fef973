/*
 * Registers the V2 onboarding with Koin: the activity's presenter, the view models and reducers of
 * its pages, the features page presenter, and the use cases they need. Presenters take their view
 * as a positional parameter from the caller and resolve everything else by type. Page view models
 * are built by definition objects that receive the scope and the caller's parameters.
 * ApplianceSelectionV3NavigationPacketViewModel is created here as a view model and is also passed
 * to the activity's presenter as a parameter.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Contract
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Presenter
import com.zensavo.cookeat.onboarding.v2.features.OnBoardingV2FeaturesContract
import com.zensavo.cookeat.onboarding.v2.features.OnBoardingV2FeaturesPresenter
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCase
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCaseImpl
import com.zensavo.cookeat.usecase.DoesUserHaveAppliancesUseCase
import com.zensavo.cookeat.usecase.DoesUserHaveAppliancesUseCaseImpl
import com.zensavo.cookeat.usecase.GetUserNicknameUseCase
import com.zensavo.cookeat.usecase.GetUserNicknameUseCaseImpl
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The onboarding (V2): its activity's presenter, its pages' view models and presenters, and what
 * they use.
 */
val onBoardingV2Module = module {
    // The destructured parameters are positional and typed: callers must pass the view first and
    // the appliance selection navigation view model second. The application context is passed in
    // directly, and the five other arguments are resolved by type.
    factory<OnBoardingV2Contract.Presenter> { (view: OnBoardingV2Contract.View, applianceSelectionNavigation: ApplianceSelectionV3NavigationPacketViewModel) ->
        OnBoardingV2Presenter(view, applianceSelectionNavigation, get(), get(), get(), get(), get(), androidContext())
    }
    // Takes no dependencies. As a viewModel definition, it is kept by the ViewModelStore owner
    // that requests it.
    viewModel { ApplianceSelectionV3NavigationPacketViewModel() }

    // Each page view model is built by its definition object from the scope and the caller's
    // parameters, and is retained like any viewModel definition.
    viewModel { OnBoardingV2WelcomeViewModelDefinition(this, it) }
    viewModel { OnBoardingV2AccountChoiceViewModelDefinition(this, it) }
    viewModel { OnBoardingV2MigrateLocalDataViewModelDefinition(this, it) }
    viewModel { OnBoardingV2MigrateLoadingViewModelDefinition(this, it) }
    viewModel { OnBoardingV2ProfileEditionViewModelDefinition(this, it) }
    factory { OnBoardingV2ProfileEditionReducerDefinition(this, it) }
    // Only the view comes from the caller; the presenter's five other arguments are resolved by
    // type.
    factory<OnBoardingV2FeaturesContract.Presenter> { (view: OnBoardingV2FeaturesContract.View) ->
        OnBoardingV2FeaturesPresenter(view, get(), get(), get(), get(), get())
    }
    factory { OnBoardingV2FeaturesReducerDefinition(this, it) }
    factory { OnBoardingV2FeaturesTilesConfiguratorDefinition(this, it) }
    factory { GetOnBoardingV2TextUseCaseDefinition(this, it) }

    factory { FetchProfileFromOpenIdTokenUseCaseDefinition(this, it) }
    // Both arguments of the illustration use case are resolved by type when it is requested.
    factory<GetAvailableProductsIllustrationUseCase> { GetAvailableProductsIllustrationUseCaseImpl(get(), get()) }
    factory<DoesUserHaveAppliancesUseCase> { DoesUserHaveAppliancesUseCaseImpl(get()) }
    factory<GetUserNicknameUseCase> { GetUserNicknameUseCaseImpl(get()) }
}
