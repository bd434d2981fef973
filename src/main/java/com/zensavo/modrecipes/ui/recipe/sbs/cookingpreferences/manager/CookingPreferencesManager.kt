package com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.manager

import com.orhanobut.hawk.Hawk
import com.zensavo.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference

/**
 * The cooking preferences the user chose for the steps, kept in Hawk per step id.
 */
class CookingPreferencesManager private constructor() {

    /**
     * The preferences of the step [stepId]; empty when the user chose none yet.
     */
    fun fetchCookingPreferences(stepId: String): List<UserCookingPreference> = Hawk.get(KEY_PREFIX + stepId, emptyList())

    /**
     * Keeps [preferences] as the ones the user chose for the step [stepId].
     */
    fun saveCookingPreferences(stepId: String, preferences: List<UserCookingPreference>) {
        Hawk.put(KEY_PREFIX + stepId, preferences)
    }

    companion object {
        private const val KEY_PREFIX = "CookingPreferences."
        private val INSTANCE = CookingPreferencesManager()

        @JvmStatic
        fun getInstance(): CookingPreferencesManager = INSTANCE
    }
}
