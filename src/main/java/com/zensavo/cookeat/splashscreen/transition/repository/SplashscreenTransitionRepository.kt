package com.zensavo.cookeat.splashscreen.transition.repository

import com.orhanobut.hawk.Hawk

/**
 * Remembers whether the transition from the splash screen was played.
 */
class SplashscreenTransitionRepository {

    fun hasSplashscreenTransitionBeenPlayed(): Boolean = Hawk.get(KEY_PLAYED, false)

    fun onSplashscreenTransitionBeenPlay() {
        Hawk.put(KEY_PLAYED, true)
    }

    private companion object {
        const val KEY_PLAYED = "SplashscreenTransitionRepository.played"
    }
}
