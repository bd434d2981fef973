package com.zensavo.cookeat.addons.illustration.companion

/**
 * Drawables a brand supplies for the programs of the connected cooker, one per program.
 */
interface OnAirCompanionIllustration {
    val manualResId: Int
    val sauceResId: Int
    val soupP1ResId: Int
    val soupP2ResId: Int
    val slowCookP1ResId: Int
    val slowCookP2ResId: Int
    val slowCookP3ResId: Int
    val stewP1ResId: Int
    val stewP2ResId: Int
    val stewP3ResId: Int
    val steamP1ResId: Int
    val steamP2ResId: Int
    val pastryP1ResId: Int
    val pastryP2ResId: Int
    val pastryP3ResId: Int
    val desertResId: Int
    val timerResId: Int
    val autoCleanResId: Int
    val reheatResId: Int
}
