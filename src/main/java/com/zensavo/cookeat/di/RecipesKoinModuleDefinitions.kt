/*
 * Supplies Scope extension functions that build the implementations the recipes module asks the
 * app for, each reading its dependencies from the receiver scope. The feature-flag use cases look
 * up FeatureFlagService once, when they are built, and query it on every call, so a changed flag
 * is seen without rebuilding them. Many functions forward to a factory object with an empty
 * parameter holder, because those objects share the definition signature but need no caller
 * values. Two string qualifiers let the recipes module's appliance and kitchenware listeners be
 * registered and looked up by name.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase
import com.zensavo.cookeat.recipes.listener.RecipesUserAppliancesChangeListener
import com.zensavo.cookeat.recipes.listener.RecipesUserKitchenwareChangeListener
import com.zensavo.cookeat.recipes.usecase.GetCookeatTextUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetFoodCookingIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetMyFridgeIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetNutritionalInformationIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetPersonalizedAdaptationIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.modrecipes.api.feature.UGC_FEATURE_KEY
import com.zensavo.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.modrecipes.api.usecase.GetTrackedUrlUseCase
import com.zensavo.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.modrecipes.ui.feature.PERSONALIZED_ADAPTATION_FEATURE_KEY
import com.zensavo.modrecipes.ui.feature.PersonalizedAdaptationFeature
import com.zensavo.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase
import com.zensavo.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase
import com.zensavo.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase
import com.zensavo.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase
import com.zensavo.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase
import com.zensavo.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase
import com.zensavo.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTrackerImpl
import com.zensavo.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modrecipes.ui.service.RecipesRemoteConfigService
import com.zensavo.modrecipes.ui.usecase.GetCookeatTextUseCase
import com.zensavo.modrecipes.ui.usecase.ShouldDisplayToggleUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.scope.Scope

/*
 * The definitions of [recipesModule]: what the recipes module asks the app for.
 */

/**
 * The qualifier of the recipes module's [UserAppliancesChangeListener].
 */
internal const val RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME = "RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME"

/**
 * The qualifier of the recipes module's [UserKitchenwareChangeListener].
 */
internal const val RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME = "RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME"

/**
 * get resolves the first dependency at once. The two inject calls return Lazy values, so those
 * dependencies are resolved only when the listener first reads them.
 */
internal fun Scope.userAppliancesChangeListener(): UserAppliancesChangeListener =
    RecipesUserAppliancesChangeListener(get(), inject(), inject())

/**
 * The kitchenware listener takes a single dependency, resolved eagerly.
 */
internal fun Scope.userKitchenwareChangeListener(): UserKitchenwareChangeListener =
    RecipesUserKitchenwareChangeListener(get())

/**
 * The tracker is given one dependency, resolved by type from the receiver scope.
 */
internal fun Scope.recipeDetailDataTracker(): RecipeDetailDataTracker = RecipeDetailDataTrackerImpl(get())

/**
 * The dependency is passed as a Lazy, so it is resolved only when the use case first uses it.
 */
internal fun Scope.updateKitchenScaleDeclarationTechnicalUseCase(): UpdateKitchenScaleDeclarationTechnicalUseCase =
    UpdateKitchenScaleDeclarationTechnicalUseCase(inject())

/**
 * The flag service is resolved once, here. Each invocation then asks it for the feature stored
 * under UGC_FEATURE_KEY.
 */
internal fun Scope.getUgcFeatureUseCase(): GetUgcFeatureUseCase {
    val featureFlagService = get<FeatureFlagService>()
    return GetUgcFeatureUseCase { featureFlagService.getFeature(UGC_FEATURE_KEY) }
}

/**
 * Uses the same isUgcFeatureEnabled helper that the search module's RecipesSearchApi uses, with
 * the service resolved when this use case is built.
 */
internal fun Scope.isUgcEnabledUseCase(): IsUgcEnabledUseCase {
    val featureFlagService = get<FeatureFlagService>()
    return IsUgcEnabledUseCase { isUgcFeatureEnabled(featureFlagService) }
}

/**
 * The text use case reads from the application context supplied by Koin.
 */
internal fun Scope.getCookeatTextUseCase(): GetCookeatTextUseCase = GetCookeatTextUseCaseImpl(androidContext())

/**
 * Like the UGC feature use case, but it returns the feature stored under
 * PERSONALIZED_ADAPTATION_FEATURE_KEY.
 */
internal fun Scope.getPersonalizedAdaptationFeatureUseCase(): GetPersonalizedAdaptationFeatureUseCase {
    val featureFlagService = get<FeatureFlagService>()
    return GetPersonalizedAdaptationFeatureUseCase { featureFlagService.getFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY) }
}

/**
 * A missing feature (null) and a feature whose isEnabled is false both yield false. Only an
 * explicit true enables personalized adaptation.
 */
internal fun Scope.isPersonalizedAdaptationEnabledUseCase(): IsPersonalizedAdaptationEnabledUseCase {
    val featureFlagService = get<FeatureFlagService>()
    return IsPersonalizedAdaptationEnabledUseCase {
        featureFlagService.getFeature<PersonalizedAdaptationFeature>(PERSONALIZED_ADAPTATION_FEATURE_KEY)?.isEnabled == true
    }
}

/**
 * The factory object has the definition signature. An empty holder is passed because no caller
 * values are needed here, and the same holds for each factory-backed function below.
 */
internal fun Scope.navigatePostPersonalizedAdaptationCreationUseCase(): NavigatePostPersonalizedAdaptationCreationUseCase =
    NavigatePostPersonalizedAdaptationCreationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.shouldDisplayToggleUseCase(): ShouldDisplayToggleUseCase =
    ShouldDisplayToggleUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getSelectedApplianceUseCase(): GetSelectedApplianceUseCase =
    GetSelectedApplianceUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getSelectedKitchenwareUseCase(): GetSelectedKitchenwareUseCase =
    GetSelectedKitchenwareUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getKeepingConnectionUrlUseCase(): GetKeepingConnectionUrlUseCase =
    GetKeepingConnectionUrlUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getTrackedUrlUseCase(): GetTrackedUrlUseCase =
    GetTrackedUrlUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getKeepConnectionAndTrackUrlUseCase(): GetKeepConnectionAndTrackUrlUseCase =
    GetKeepConnectionAndTrackUrlUseCaseFactory(this, emptyParametersHolder())

/**
 * The remote config service is built by its factory object with no parameters, like the use cases
 * around it.
 */
internal fun Scope.recipesRemoteConfigService(): RecipesRemoteConfigService =
    RecipesRemoteConfigServiceFactory(this, emptyParametersHolder())

/**
 * The recipes illustrations from here down to the partner illustration are all built by their
 * factory objects.
 */
internal fun Scope.getRecipesHealthyIllustrationUseCase(): GetRecipesHealthyIllustrationUseCase =
    GetRecipesHealthyIllustrationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getRecipesLoadingIllustrationUseCase(): GetRecipesLoadingIllustrationUseCase =
    GetRecipesLoadingIllustrationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getSearchRecipesIllustrationUseCase(): GetSearchRecipesIllustrationUseCase =
    GetSearchRecipesIllustrationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getIotDashboardIllustrationUseCase(): GetIotDashboardIllustrationUseCase =
    GetIotDashboardIllustrationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getRecipeDetailIllustrationUseCase(): GetRecipeDetailIllustrationUseCase =
    GetRecipeDetailIllustrationUseCaseFactory(this, emptyParametersHolder())

internal fun Scope.getPartnerIllustrationUseCase(): GetPartnerIllustrationUseCase =
    GetPartnerIllustrationUseCaseFactory(this, emptyParametersHolder())

/**
 * From here down, the illustration use cases are app implementations constructed directly, each
 * given one dependency resolved by type.
 */
internal fun Scope.getNutritionalInformationIllustrationUseCase(): GetNutritionalInformationIllustrationUseCase =
    GetNutritionalInformationIllustrationUseCaseImpl(get())

internal fun Scope.getMyFridgeIllustrationUseCase(): GetMyFridgeIllustrationUseCase = GetMyFridgeIllustrationUseCaseImpl(get())

internal fun Scope.getFoodCookingIllustrationUseCase(): GetFoodCookingIllustrationUseCase = GetFoodCookingIllustrationUseCaseImpl(get())

internal fun Scope.getPersonalizedAdaptationIllustrationUseCase(): GetPersonalizedAdaptationIllustrationUseCase =
    GetPersonalizedAdaptationIllustrationUseCaseImpl(get())
