/*
 * Binds each of the companion cooker's nineteen program slots to its plain drawable resource. The
 * premium set mirrors it slot for slot with the _premium resources, so a brand switches every
 * program image at once by choosing one object or the other.
 */
package com.zensavo.cookeat.addons.illustration.companion

import com.zensavo.cookeat.R

/**
 * Non-premium set for OnAirCompanionIllustration.
 */
object OnAirCompanionNonPremiumIllustration : OnAirCompanionIllustration {
    /**
     * Stored initializers, so each id is read once, when the object is first used, unlike the
     * getters of the IoT dashboard sets.
     */
    override val manualResId: Int = R.drawable.ic_companion_program_manual
    override val sauceResId: Int = R.drawable.ic_companion_program_sauce
    /**
     * Soup and steam have two numbered variants, P1 and P2; slow cook, stew and pastry have three.
     */
    override val soupP1ResId: Int = R.drawable.ic_companion_program_soup_p1
    override val soupP2ResId: Int = R.drawable.ic_companion_program_soup_p2
    override val slowCookP1ResId: Int = R.drawable.ic_companion_program_slow_cook_p1
    override val slowCookP2ResId: Int = R.drawable.ic_companion_program_slow_cook_p2
    override val slowCookP3ResId: Int = R.drawable.ic_companion_program_slow_cook_p3
    override val stewP1ResId: Int = R.drawable.ic_companion_program_stew_p1
    override val stewP2ResId: Int = R.drawable.ic_companion_program_stew_p2
    override val stewP3ResId: Int = R.drawable.ic_companion_program_stew_p3
    override val steamP1ResId: Int = R.drawable.ic_companion_program_steam_p1
    override val steamP2ResId: Int = R.drawable.ic_companion_program_steam_p2
    override val pastryP1ResId: Int = R.drawable.ic_companion_program_pastry_p1
    override val pastryP2ResId: Int = R.drawable.ic_companion_program_pastry_p2
    override val pastryP3ResId: Int = R.drawable.ic_companion_program_pastry_p3
    override val desertResId: Int = R.drawable.ic_companion_program_dessert
    override val timerResId: Int = R.drawable.ic_companion_program_timer
    override val autoCleanResId: Int = R.drawable.ic_companion_program_autoclean
    override val reheatResId: Int = R.drawable.ic_companion_program_reheat
}
