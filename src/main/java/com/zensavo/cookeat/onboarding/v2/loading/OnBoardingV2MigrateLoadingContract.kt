/*
 * Defines the MVI types for the migrate loading screen: the state carries an animation resource id
 * and an image resource id that the fragment renders, alongside base types for events and user
 * intents.
 */
package com.zensavo.cookeat.onboarding.v2.loading

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

/**
 * MVI contract for on boarding v2 Migrate Loading screen
 */
interface OnBoardingV2MigrateLoadingContract {
    data class OnBoardingV2MigrateLoadingState(
        val animResId: Int,
        val imageResId: Int
    ) : MviState

    sealed class OnBoardingV2MigrateLoadingEvent : MviEvent

    sealed class OnBoardingV2MigrateLoadingUserIntent : MviUserIntent
}
