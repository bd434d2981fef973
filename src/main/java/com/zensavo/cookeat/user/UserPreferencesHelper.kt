package com.zensavo.cookeat.user

import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile

/**
 * The preferences the user keeps in their platform profile.
 */
class UserPreferencesHelper {

    /** How many people the user cooks for; null until they tell. */
    fun getGuestCountPreference(profile: Profile): Int? = profile.guestCount
}
