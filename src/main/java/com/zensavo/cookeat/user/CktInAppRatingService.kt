package com.zensavo.cookeat.user

import com.orhanobut.hawk.Hawk
import com.zensavo.modrecipes.api.notebook.service.InAppRatingService

/**
 * Counts, on the phone, the moments the user was pleased with the app (a recipe created, adapted
 * or bookmarked), for the in-app rating request that follows them.
 */
class CktInAppRatingService : InAppRatingService {

    override fun onNewRecipeUGC() = count()

    override fun onRecipeAdaptationCreated() = count()

    override fun onRecipeBookmarked() = count()

    private fun count() {
        Hawk.put(KEY_POSITIVE_EVENTS, Hawk.get(KEY_POSITIVE_EVENTS, 0) + 1)
    }

    private companion object {
        const val KEY_POSITIVE_EVENTS = "inAppRatingPositiveEvents"
    }
}
