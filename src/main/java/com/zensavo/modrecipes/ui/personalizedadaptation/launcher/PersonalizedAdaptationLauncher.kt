package com.zensavo.modrecipes.ui.personalizedadaptation.launcher

import android.app.Activity

/**
 * Opens the personalized adaptation of a recipe, as a whole or from one of its steps.
 */
interface PersonalizedAdaptationLauncher {

    fun launch(activity: Activity, location: Location)

    /**
     * Where the adaptation starts: the recipe [topRecipeId] / [recipeVariantId] of [domain], for
     * the [applianceGroupId] when known; [isPersonalizedAdaptation] when the recipe already is one.
     */
    sealed class Location(
        val topRecipeId: String,
        val recipeVariantId: String,
        val domain: String,
        val applianceGroupId: String?,
        val isPersonalizedAdaptation: Boolean
    ) {
        class Recipe(topRecipeId: String, recipeVariantId: String, domain: String, applianceGroupId: String?, isPersonalizedAdaptation: Boolean) :
            Location(topRecipeId, recipeVariantId, domain, applianceGroupId, isPersonalizedAdaptation)

        /**
         * From the step at [stepOrder] (its index in the recipe).
         */
        class Step(topRecipeId: String, recipeVariantId: String, domain: String, applianceGroupId: String?, isPersonalizedAdaptation: Boolean, val stepOrder: Int) :
            Location(topRecipeId, recipeVariantId, domain, applianceGroupId, isPersonalizedAdaptation)
    }
}
