package com.zensavo.cookeat.splashscreen.transition.usecase

import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository

/**
 * The transition plays once, at the first launch.
 */
class ShouldPlaySplashscreenTransitionUseCase(private val repository: SplashscreenTransitionRepository) {

    operator fun invoke(): Boolean = !repository.hasSplashscreenTransitionBeenPlayed()
}
