/*
 * Turns a program Selection into what the screen shows: its localized name, its illustration
 * resource id, and whether it belongs to the speed-program group. The object holds no state, and
 * each method is a pure switch over Selection, so results depend only on the arguments. @JvmStatic
 * lets Java callers invoke these as static methods without going through the object instance.
 * Selections usually come from the CompanionAppliance lookups, where shared hex codes already
 * collapse some programs into others before they reach here.
 */
package com.zensavo.cookeat.addons.companion

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionIllustration

object CompanionMapper {

    @JvmStatic
    fun getProgramName(context: Context, program: CompanionAppliance.Selection): String {
        // Every entry except UNKNOWN is resolved through context.getString, so the text follows
        // the device's current locale; UNKNOWN skips the resource lookup and keeps the initial
        // value.
        var programName = ""
        when (program) {
            CompanionAppliance.Selection.UNKNOWN -> programName = ""
            CompanionAppliance.Selection.MANUAL -> programName = context.getString(R.string.companion_program_name_manual)
            CompanionAppliance.Selection.SAUCE -> programName = context.getString(R.string.companion_program_name_sauce)
            CompanionAppliance.Selection.SOUP_P1 -> programName = context.getString(R.string.companion_program_name_soup_p1)
            CompanionAppliance.Selection.SOUP_P2 -> programName = context.getString(R.string.companion_program_name_soup_p2)
            CompanionAppliance.Selection.SLOW_COOK_P1 -> programName = context.getString(R.string.companion_program_name_slow_cook_p1)
            CompanionAppliance.Selection.SLOW_COOK_P2 -> programName = context.getString(R.string.companion_program_name_slow_cook_p2)
            CompanionAppliance.Selection.SLOW_COOK_P3 -> programName = context.getString(R.string.companion_program_name_slow_cook_p3)
            CompanionAppliance.Selection.MIJOTE_P1 -> programName = context.getString(R.string.companion_program_name_mijote_p1)
            CompanionAppliance.Selection.MIJOTE_P2 -> programName = context.getString(R.string.companion_program_name_mijote_p2)
            CompanionAppliance.Selection.MIJOTE_P3 -> programName = context.getString(R.string.companion_program_name_mijote_p3)
            CompanionAppliance.Selection.STEAM_P1 -> programName = context.getString(R.string.companion_program_name_steam_p1)
            CompanionAppliance.Selection.STEAM_P2 -> programName = context.getString(R.string.companion_program_name_steam_p2)
            CompanionAppliance.Selection.PASTRY_P1 -> programName = context.getString(R.string.companion_program_name_pastry_p1)
            CompanionAppliance.Selection.PASTRY_P2 -> programName = context.getString(R.string.companion_program_name_pastry_p2)
            CompanionAppliance.Selection.PASTRY_P3 -> programName = context.getString(R.string.companion_program_name_pastry_p3)
            CompanionAppliance.Selection.DESSERT -> programName = context.getString(R.string.companion_program_name_dessert)
            CompanionAppliance.Selection.TIMER -> programName = context.getString(R.string.companion_program_name_timer)
            CompanionAppliance.Selection.AUTO_CLEAN -> programName = context.getString(R.string.companion_program_name_autoclean)
            CompanionAppliance.Selection.REHEAT -> programName = context.getString(R.string.companion_program_name_reheat)
        }

        return programName
    }

    @JvmStatic
    fun getProgramImage(program: CompanionAppliance.Selection, companionIllustration: OnAirCompanionIllustration): Int {
        // Ids come from the supplied illustration set, so the same program can show different
        // drawables depending on which OnAirCompanionIllustration the caller passes; UNKNOWN
        // returns 0, which Android never assigns to a resource.
        when (program) {
            CompanionAppliance.Selection.UNKNOWN -> return 0
            CompanionAppliance.Selection.MANUAL -> return companionIllustration.manualResId
            CompanionAppliance.Selection.SAUCE -> return companionIllustration.sauceResId
            CompanionAppliance.Selection.SOUP_P1 -> return companionIllustration.soupP1ResId
            CompanionAppliance.Selection.SOUP_P2 -> return companionIllustration.soupP2ResId
            CompanionAppliance.Selection.SLOW_COOK_P1 -> return companionIllustration.slowCookP1ResId
            CompanionAppliance.Selection.SLOW_COOK_P2 -> return companionIllustration.slowCookP2ResId
            CompanionAppliance.Selection.SLOW_COOK_P3 -> return companionIllustration.slowCookP3ResId
            // MIJOTE programs draw from the stew fields of the illustration set, not fields named
            // after MIJOTE.
            CompanionAppliance.Selection.MIJOTE_P1 -> return companionIllustration.stewP1ResId
            CompanionAppliance.Selection.MIJOTE_P2 -> return companionIllustration.stewP2ResId
            CompanionAppliance.Selection.MIJOTE_P3 -> return companionIllustration.stewP3ResId
            CompanionAppliance.Selection.STEAM_P1 -> return companionIllustration.steamP1ResId
            CompanionAppliance.Selection.STEAM_P2 -> return companionIllustration.steamP2ResId
            CompanionAppliance.Selection.PASTRY_P1 -> return companionIllustration.pastryP1ResId
            CompanionAppliance.Selection.PASTRY_P2 -> return companionIllustration.pastryP2ResId
            CompanionAppliance.Selection.PASTRY_P3 -> return companionIllustration.pastryP3ResId
            CompanionAppliance.Selection.DESSERT -> return companionIllustration.desertResId
            CompanionAppliance.Selection.TIMER -> return companionIllustration.timerResId
            CompanionAppliance.Selection.AUTO_CLEAN -> return companionIllustration.autoCleanResId
            CompanionAppliance.Selection.REHEAT -> return companionIllustration.reheatResId
        }
    }

    @JvmStatic
    fun isSpeedProgram(program: CompanionAppliance.Selection): Boolean {
        // True for exactly five programs (MANUAL, SAUCE, DESSERT, AUTO_CLEAN, REHEAT); every other
        // entry, including TIMER and UNKNOWN, returns false. Because Selection.fromHexValue("00")
        // yields MANUAL, a raw "00" code always counts as a speed program.
        when (program) {
            CompanionAppliance.Selection.MANUAL,
            CompanionAppliance.Selection.SAUCE,
            CompanionAppliance.Selection.DESSERT,
            CompanionAppliance.Selection.AUTO_CLEAN,
            CompanionAppliance.Selection.REHEAT -> return true
            else -> return false
        }
    }

}
