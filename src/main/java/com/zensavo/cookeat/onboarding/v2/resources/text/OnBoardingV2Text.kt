package com.zensavo.cookeat.onboarding.v2.resources.text

import androidx.annotation.StringRes

/**
 * Texts a brand supplies for the second onboarding flow: the sentences of the features page's
 * tiles. Members come with the onboarding screens that read them.
 */
interface OnBoardingV2Text {

    @get:StringRes
    val featuresRecipesTile: Int

    @get:StringRes
    val featuresDislikedFoodTile: Int

    @get:StringRes
    val featuresShoppingListTile: Int

    @get:StringRes
    val featuresPersonalizedAdaptationTile: Int

    @get:StringRes
    val featuresMealPlanningTile: Int
}
