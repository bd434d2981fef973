/*
 * Fixed raw resource ids for the non-premium Lottie icons of the bottom navigation bar, one per
 * entry. The object holds nothing else, so every reader gets the same ids.
 */
package com.zensavo.cookeat.bottomnavigation.illustration

import com.zensavo.cookeat.R

/**
 * Non-premium set for BottomNavigationIllustration.
 */
object BottomNavigationNonPremiumIllustration : BottomNavigationIllustration {
    override val inspirationLottieAnimationResId: Int = R.raw.anim_bottom_navigation_inspiration
    override val mealPlanningLottieAnimationResId: Int = R.raw.anim_bottom_navigation_meal_planning
    override val shoppingListLottieAnimationResId: Int = R.raw.anim_bottom_navigation_shopping_list
    override val myUniverseLottieAnimationResId: Int = R.raw.anim_bottom_navigation_my_universe
}
