package com.zensavo.modrecipes.ui.vocal.slideshow.utils

import com.orhanobut.hawk.Hawk

/**
 * The user's voice command choices for recipes, kept in Hawk: whether the presentation of voice
 * commands was shown, and whether the user turned them on.
 */
object RecipeVocalPrefHelper {

    private const val KEY_SLIDESHOW_DISPLAYED = "RecipeVocal.slideshowDisplayed"
    private const val KEY_VOCAL_ACTIVATED = "RecipeVocal.activated"

    @JvmStatic
    fun isSlideshowAlreadyDisplayed(): Boolean = Hawk.get(KEY_SLIDESHOW_DISPLAYED, false)

    @JvmStatic
    fun setSlideshowAlreadyDisplayed(isDisplayed: Boolean) {
        Hawk.put(KEY_SLIDESHOW_DISPLAYED, isDisplayed)
    }

    @JvmStatic
    fun isVocalActivated(): Boolean = Hawk.get(KEY_VOCAL_ACTIVATED, false)

    @JvmStatic
    fun setVocalActivated(isActivated: Boolean) {
        Hawk.put(KEY_VOCAL_ACTIVATED, isActivated)
    }
}
