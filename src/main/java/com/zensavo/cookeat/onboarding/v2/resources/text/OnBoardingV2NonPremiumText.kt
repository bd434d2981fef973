/*
 * Maps each features tile to its string resource for brands that aren't premium. The premium set
 * differs only in the recipes tile.
 */
package com.zensavo.cookeat.onboarding.v2.resources.text

import com.zensavo.cookeat.R

/**
 * Non-premium texts of the second onboarding flow.
 */
object OnBoardingV2NonPremiumText : OnBoardingV2Text {
    /**
     * The common recipes sentence, in place of the premium set's own.
     */
    override val featuresRecipesTile: Int = R.string.common_onboardingv2_features_recipes_tile
    override val featuresDislikedFoodTile: Int = R.string.common_onboardingv2_features_disliked_food_tile
    override val featuresShoppingListTile: Int = R.string.common_onboardingv2_features_shopping_list_tile
    override val featuresPersonalizedAdaptationTile: Int = R.string.common_onboardingv2_features_personalized_adaptation_tile
    override val featuresMealPlanningTile: Int = R.string.common_onboardingv2_features_meal_planning_tile
}
