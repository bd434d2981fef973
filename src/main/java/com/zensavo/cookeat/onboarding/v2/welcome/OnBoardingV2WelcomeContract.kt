package com.zensavo.cookeat.onboarding.v2.welcome

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide

/**
 * MVI contract of the welcome page: the slideshow, Start, and Log in.
 */
interface OnBoardingV2WelcomeContract {

    /**
     * @property isLoading Start waits for the next page
     * @property isLogInPartVisible the log in message and button show (nobody is signed in)
     * @property brandImage the brand's logo
     */
    data class OnBoardingV2WelcomeState(
        val isLoading: Boolean,
        val isLogInPartVisible: Boolean,
        @DrawableRes val brandImage: Int
    ) : MviState

    sealed class OnBoardingV2WelcomeEvent : MviEvent {
        /**
         * Opens the sign-in page.
         */
        object GoToLogIn : OnBoardingV2WelcomeEvent()
    }

    sealed class OnBoardingV2WelcomeUserIntent : MviUserIntent {
        object StartClicked : OnBoardingV2WelcomeUserIntent()
        object LogInClicked : OnBoardingV2WelcomeUserIntent()

        /**
         * The sign-in page came back with a signed-in user.
         */
        object UserAuthenticated : OnBoardingV2WelcomeUserIntent()

        data class OnSlideSelected(val slide: Slide) : OnBoardingV2WelcomeUserIntent()
    }
}
