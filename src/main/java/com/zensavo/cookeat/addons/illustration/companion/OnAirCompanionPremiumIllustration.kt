/*
 * Premium counterpart of the non-premium companion set: the same nineteen program slots, each
 * bound to the drawable that carries the _premium suffix. A brand that hands out this object gets
 * the premium image for every program of the connected cooker at once.
 */
package com.zensavo.cookeat.addons.illustration.companion

import com.zensavo.cookeat.R

/**
 * Premium set for OnAirCompanionIllustration.
 */
object OnAirCompanionPremiumIllustration : OnAirCompanionIllustration {
    /**
     * A slot added to OnAirCompanionIllustration must be bound here and in the non-premium set
     * alike, or the object no longer compiles.
     */
    override val manualResId: Int = R.drawable.ic_companion_program_manual_premium
    override val sauceResId: Int = R.drawable.ic_companion_program_sauce_premium
    override val soupP1ResId: Int = R.drawable.ic_companion_program_soup_p1_premium
    override val soupP2ResId: Int = R.drawable.ic_companion_program_soup_p2_premium
    override val slowCookP1ResId: Int = R.drawable.ic_companion_program_slow_cook_p1_premium
    override val slowCookP2ResId: Int = R.drawable.ic_companion_program_slow_cook_p2_premium
    override val slowCookP3ResId: Int = R.drawable.ic_companion_program_slow_cook_p3_premium
    override val stewP1ResId: Int = R.drawable.ic_companion_program_stew_p1_premium
    override val stewP2ResId: Int = R.drawable.ic_companion_program_stew_p2_premium
    override val stewP3ResId: Int = R.drawable.ic_companion_program_stew_p3_premium
    override val steamP1ResId: Int = R.drawable.ic_companion_program_steam_p1_premium
    override val steamP2ResId: Int = R.drawable.ic_companion_program_steam_p2_premium
    override val pastryP1ResId: Int = R.drawable.ic_companion_program_pastry_p1_premium
    override val pastryP2ResId: Int = R.drawable.ic_companion_program_pastry_p2_premium
    override val pastryP3ResId: Int = R.drawable.ic_companion_program_pastry_p3_premium
    override val desertResId: Int = R.drawable.ic_companion_program_dessert_premium
    /**
     * Timer, auto-clean and reheat follow the same naming as the cooking programs, with the
     * _premium suffix.
     */
    override val timerResId: Int = R.drawable.ic_companion_program_timer_premium
    override val autoCleanResId: Int = R.drawable.ic_companion_program_autoclean_premium
    override val reheatResId: Int = R.drawable.ic_companion_program_reheat_premium
}
