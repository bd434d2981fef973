/*
 * Declares two Koin dependency-injection modules that bind recipe and search interfaces to
 * instances made by builder functions or a constructor. recipesModule registers listeners, data
 * tracking, feature flags, remote config and illustration use cases. Most of them are factories,
 * so each injection builds a new object. The two listeners and the selected-appliance use case are
 * singletons shared by every consumer. searchModule binds the display-domain-name use case to its
 * implementation and pulls its two collaborators from the same graph.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase
import com.zensavo.cookeat.recipes.usecase.GetDisplayDomainNameUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase
import com.zensavo.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase
import com.zensavo.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase
import com.zensavo.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase
import com.zensavo.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase
import com.zensavo.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase
import com.zensavo.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase
import com.zensavo.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipesRemoteConfigService
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase
import com.zensavo.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import com.zensavo.modrecipes.ui.usecase.ShouldDisplayToggleUseCase
import com.zensavo.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin resolves definitions lazily, so a builder function runs only when its type is first
 * requested, not when the module is loaded.
 */
internal val recipesModule = module {

    // The string qualifiers keep these bindings apart from any other bindings of the same listener
    // interfaces. An injection site must request the exact same name to get these instances. As
    // singles, each listener is created once and kept for the life of the Koin container.
    single<UserAppliancesChangeListener>(named("RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME")) { userAppliancesChangeListener() }
    single<UserKitchenwareChangeListener>(named("RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME")) { userKitchenwareChangeListener() }

    // A factory hands out a fresh instance on every get or inject call, so these objects share no
    // instance state between callers.
    factory<RecipeDetailDataTracker> { recipeDetailDataTracker() }
    factory<UpdateKitchenScaleDeclarationTechnicalUseCase> { updateKitchenScaleDeclarationTechnicalUseCase() }
    factory<GetUgcFeatureUseCase> { getUgcFeatureUseCase() }
    factory<IsUgcEnabledUseCase> { isUgcEnabledUseCase() }
    factory<GetCookeatTextUseCase> { getCookeatTextUseCase() }
    factory<GetPersonalizedAdaptationFeatureUseCase> { getPersonalizedAdaptationFeatureUseCase() }
    factory<IsPersonalizedAdaptationEnabledUseCase> { isPersonalizedAdaptationEnabledUseCase() }
    factory<NavigatePostPersonalizedAdaptationCreationUseCase> { navigatePostPersonalizedAdaptationCreationUseCase() }

    factory<ShouldDisplayToggleUseCase> { shouldDisplayToggleUseCase() }

    // appliance selection
    single<GetSelectedApplianceUseCase> { getSelectedApplianceUseCase() }
    // The selected-appliance use case above is a single and is shared by every consumer. This
    // kitchenware one is a factory, so each consumer gets its own instance.
    factory<GetSelectedKitchenwareUseCase> { getSelectedKitchenwareUseCase() }

    // tracker
    factory<GetKeepingConnectionUrlUseCase> { getKeepingConnectionUrlUseCase() }
    // The three URL use cases are separate bindings keyed by their own types, so requesting one
    // never yields another.
    factory<GetTrackedUrlUseCase> { getTrackedUrlUseCase() }
    factory<GetKeepConnectionAndTrackUrlUseCase> { getKeepConnectionAndTrackUrlUseCase() }

    // Like the use cases around it, the remote config service is built anew for each injection
    // rather than shared.
    factory<RecipesRemoteConfigService> { recipesRemoteConfigService() }

    // illustrations
    factory<GetRecipesHealthyIllustrationUseCase> { getRecipesHealthyIllustrationUseCase() }
    // Each illustration use case is keyed by its own interface type. A new screen illustration
    // therefore needs its own factory line with its own type.
    factory<GetRecipesLoadingIllustrationUseCase> { getRecipesLoadingIllustrationUseCase() }
    factory<GetSearchRecipesIllustrationUseCase> { getSearchRecipesIllustrationUseCase() }
    factory<GetIotDashboardIllustrationUseCase> { getIotDashboardIllustrationUseCase() }
    factory<GetRecipeDetailIllustrationUseCase> { getRecipeDetailIllustrationUseCase() }
    factory<GetPartnerIllustrationUseCase> { getPartnerIllustrationUseCase() }
    factory<GetNutritionalInformationIllustrationUseCase> { getNutritionalInformationIllustrationUseCase() }
    factory<GetMyFridgeIllustrationUseCase> { getMyFridgeIllustrationUseCase() }
    factory<GetFoodCookingIllustrationUseCase> { getFoodCookingIllustrationUseCase() }
    factory<GetPersonalizedAdaptationIllustrationUseCase> { getPersonalizedAdaptationIllustrationUseCase() }
    factory<GetRecipeTileIllustrationUseCase> { getRecipeTileIllustrationUseCase() }
}

/**
 * This module is separate from recipesModule, so its binding exists only when this module itself
 * is loaded.
 */
internal val searchModule = module {
    factory<GetDisplayDomainNameUseCase> {
        // Both get calls resolve their types from other loaded definitions at the moment this
        // factory runs. If either type has no definition, Koin throws when
        // GetDisplayDomainNameUseCase is requested, not when the module is loaded.
        GetDisplayDomainNameUseCaseImpl(get<GSDomainService>(), get<ApplianceSelectionApi>())
    }
}
