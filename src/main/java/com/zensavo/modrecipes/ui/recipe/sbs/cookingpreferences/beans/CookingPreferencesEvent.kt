/*
 * Builds an analytics event whose parameters hold the program's id, label and section count, plus
 * the chosen preferences.
 */
package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The cooking preferences the user chose for a program of a step.
 */
class CookingPreferencesEvent(
    programId: String,
    programLabel: String,
    sectionsCount: Int,
    cookingPreferences: List<UserCookingPreference>
) : GSEventImpl("COOKING_PREFERENCES", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["program_id"] = programId
        parameters["program_label"] = programLabel
        parameters["sections_count"] = sectionsCount
        // Each preference becomes a two-key map of name and value, in the list's order.
        parameters["preferences"] = cookingPreferences.map { mapOf("name" to it.name, "value" to it.value) }
    }
}
