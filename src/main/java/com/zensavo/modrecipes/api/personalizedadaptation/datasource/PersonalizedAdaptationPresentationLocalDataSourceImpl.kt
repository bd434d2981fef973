/*
 * Stores one "do not display anymore" flag for the personalized adaptation presentation in Hawk,
 * initialising Hawk on first use.
 */
package com.zensavo.modrecipes.api.personalizedadaptation.datasource

import android.content.Context
import com.orhanobut.hawk.Hawk

private const val SHOULD_NOT_DISPLAY_ANYMORE_FIELD = "SHOULD_NOT_DISPLAY_ANYMORE_FIELD"

/**
 * This is the implementation of [PersonalizedAdaptationPresentationLocalDataSource]. It is composed of a Hawk which store locally.
 */
internal class PersonalizedAdaptationPresentationLocalDataSourceImpl(applicationContext: Context) : PersonalizedAdaptationPresentationLocalDataSource {

    /**
     * Hawk must be built before put, get or delete, and the check skips re-initialising when it is
     * already built.
     */
    init {
        if (!Hawk.isBuilt()) {
            Hawk.init(applicationContext)
        }
    }

    override fun setDoNotDisplayAnymore() {
        Hawk.put(SHOULD_NOT_DISPLAY_ANYMORE_FIELD, true)
    }

    /**
     * A missing key defaults to false, so the presentation shows until the flag is set and shows
     * again after clear deletes it.
     */
    override fun shouldDisplay(): Boolean = !Hawk.get(SHOULD_NOT_DISPLAY_ANYMORE_FIELD, false)

    override fun clear() {
        Hawk.delete(SHOULD_NOT_DISPLAY_ANYMORE_FIELD)
    }
}
