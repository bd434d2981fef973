/*
 * Turns a location into navigation parameters for the personalized adaptation route and opens it
 * through NavigationManager. Every location sends its ids, domain, appliance group and whether it
 * already is an adaptation. It also sends the presentation flag, read from
 * shouldDisplayPresentation at each launch. Only a Step adds its step order.
 */
package com.zensavo.modrecipes.ui.personalizedadaptation.launcher

import android.app.Activity
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase

/**
 * Opens the personalized adaptation screen with the location as its route's parameters, told to
 * show the presentation first while [shouldDisplayPresentation] says so.
 */
class PersonalizedAdaptationLauncherImpl(
    private val shouldDisplayPresentation: ShouldDisplayPersonalizedAdaptationPresentationUseCase
) : PersonalizedAdaptationLauncher {

    override fun launch(activity: Activity, location: PersonalizedAdaptationLauncher.Location) {
        val parameters = mutableListOf(
            NavigationParameter(EXTRA_TOP_RECIPE_ID, location.topRecipeId),
            NavigationParameter(EXTRA_VARIANT_ID, location.recipeVariantId),
            NavigationParameter(EXTRA_DOMAIN, location.domain),
            NavigationParameter(EXTRA_APPLIANCE_GROUP_ID, location.applianceGroupId),
            NavigationParameter(EXTRA_IS_PERSONALIZED_ADAPTATION, location.isPersonalizedAdaptation),
            NavigationParameter(RecipeNavigationDictionary.PersonalizedAdaptationPath.EXTRA_SHOULD_SHOW_PRESENTATION, shouldDisplayPresentation())
        )
        // For example, a Step at index 3 adds stepOrder 3, so a Recipe sends six parameters and a
        // Step seven.
        if (location is PersonalizedAdaptationLauncher.Location.Step) {
            parameters.add(NavigationParameter(EXTRA_STEP_ORDER, location.stepOrder))
        }
        NavigationManager.getInstance().goTo(activity, RecipeNavigationDictionary.PersonalizedAdaptationPath.TAG, *parameters.toTypedArray())
    }

    /**
     * PersonalizedAdaptationActivity reads EXTRA_VARIANT_ID back from its URI, so renaming a key
     * breaks that lookup.
     */
    companion object {
        const val EXTRA_TOP_RECIPE_ID = "topRecipeId"
        const val EXTRA_VARIANT_ID = "variantId"
        const val EXTRA_DOMAIN = "domain"
        const val EXTRA_APPLIANCE_GROUP_ID = "applianceGroupId"
        const val EXTRA_IS_PERSONALIZED_ADAPTATION = "isPersonalizedAdaptation"
        const val EXTRA_STEP_ORDER = "stepOrder"
    }
}
