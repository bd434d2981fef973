/*
 * Listens for a lifecycle owner's start and stop events and passes foreground and background
 * changes on to the addon manager, but only once the dependency loader has reached LOCALE_READY.
 * It keeps its own State, so the background call fires only after a start has been recorded.
 */
package com.zensavo.cookeat.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zensavo.cookeat.dependencyloader.AbsLoaderService
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.modrecipes.ui.recipe.sbs.addon.AddonManager

import timber.log.Timber

class CookeatApplicationLifecycle(
    private val dependencyLoader: AppDependencyLoader,
    private val addonManager: AddonManager
) : LifecycleObserver {

    enum class State {
        UNKNOWN, FOREGROUND, BACKGROUND
    }

    var currentState = State.UNKNOWN

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun applicationBecomeForeground() {
        Timber.d("Application become foreground")
        if (dependencyLoader.currentState == AbsLoaderService.LoadState.LOCALE_READY)
            addonManager.onApplicationBecomeForeground()
        // The state becomes FOREGROUND even when the loader is not ready yet. A stop that comes
        // after loading finishes still reaches the background call.
        currentState = State.FOREGROUND
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun applicationBecomeBackground() {
        if (dependencyLoader.currentState == AbsLoaderService.LoadState.LOCALE_READY) {
            // Skips the call when no start has been seen (UNKNOWN) or the app is already
            // BACKGROUND, so repeated stops notify once. If the loader is not ready, the state
            // stays FOREGROUND.
            if (currentState == State.FOREGROUND) {
                Timber.d("Application become background")
                currentState = State.BACKGROUND
                addonManager.onApplicationBecomeBackground()
            }
        }
    }
}
