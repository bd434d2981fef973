/*
 * Declares the MVI contract of the account choice screen: the state the fragment renders, the
 * single event that opens account creation, and the user intents the fragment dispatches to its
 * view model. The fragment sends intents from clicks and turns the event into navigation.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken

internal interface OnBoardingV2AccountChoiceContract {

    data class OnBoardingV2AccountChoiceState(
        val profiles: List<ProfileFromOpenIdToken>,
        val brandName: String,
        @DrawableRes val imageResId: Int,
        val productsIllustration: List<ProductIllustration>
    ) : MviState

    sealed class OnBoardingV2AccountChoiceEvent : MviEvent {
        object GoToCreateAccount : OnBoardingV2AccountChoiceEvent()
    }

    /**
     * Represents an user intent, coming from the UI.
     */
    sealed class OnBoardingV2AccountChoiceUserIntent : MviUserIntent {

        object SkipClicked : OnBoardingV2AccountChoiceUserIntent()

        object CreateAccountClicked : OnBoardingV2AccountChoiceUserIntent()

        /**
         * Dispatched by the fragment when the sign-in flow it starts on GoToCreateAccount
         * completes with success, whatever the user did there.
         */
        object CreateAccountDone : OnBoardingV2AccountChoiceUserIntent()

        data class UserAccountClicked(
            val id: String
        ) : OnBoardingV2AccountChoiceUserIntent()
    }
}
