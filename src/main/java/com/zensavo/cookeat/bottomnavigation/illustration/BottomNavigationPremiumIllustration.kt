/*
 * Fixed raw resource ids for the premium Lottie icons of the bottom navigation bar, one per entry.
 * The object holds nothing else, so every reader gets the same four ids.
 */
package com.zensavo.cookeat.bottomnavigation.illustration

import com.zensavo.cookeat.R

/**
 * Premium set for BottomNavigationIllustration.
 */
object BottomNavigationPremiumIllustration : BottomNavigationIllustration {
    override val inspirationLottieAnimationResId: Int = R.raw.anim_bottom_navigation_inspiration_premium
    override val mealPlanningLottieAnimationResId: Int = R.raw.anim_bottom_navigation_meal_planning_premium
    override val shoppingListLottieAnimationResId: Int = R.raw.anim_bottom_navigation_shopping_list_premium
    override val myUniverseLottieAnimationResId: Int = R.raw.anim_bottom_navigation_my_universe_premium
}
