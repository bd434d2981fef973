package com.zensavo.cookeat.bottomnavigation.illustration

import androidx.annotation.RawRes

/**
 * Animated icons (Lottie raw resources) a brand supplies for the home screen's bottom navigation
 * bar, one per entry.
 */
interface BottomNavigationIllustration {

    @get:RawRes
    val inspirationLottieAnimationResId: Int

    @get:RawRes
    val mealPlanningLottieAnimationResId: Int

    @get:RawRes
    val shoppingListLottieAnimationResId: Int

    @get:RawRes
    val myUniverseLottieAnimationResId: Int
}
