package com.zensavo.cookeat.monetization.subscriptions

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

/**
 * MVI contract of the premium subscription paywall: the subscription's plan, then a confirmation
 * once subscribed; its links lead to the user's account or sign the user out.
 */
interface PremiumSubscriptionPaywallContract {

    /**
     * The screen has no state of its own: the paywall view shows everything.
     */
    object PremiumSubscriptionState : MviState

    sealed class PremiumSubscriptionUserIntent : MviUserIntent {
        /**
         * The subscription was bought or restored.
         */
        object DisplayConfirmationFragment : PremiumSubscriptionUserIntent()
        object GoToMyAccount : PremiumSubscriptionUserIntent()
        object OnDisconnectClick : PremiumSubscriptionUserIntent()
    }

    sealed class PremiumSubscriptionEvent : MviEvent {
        /**
         * Shows the paywall of the subscription's digital asset.
         */
        data class LoadPurchaselyFragment(val digitalAssetId: String) : PremiumSubscriptionEvent()
        object ShowGenericError : PremiumSubscriptionEvent()
        object GoToConfirmationFragment : PremiumSubscriptionEvent()

        /**
         * The user signed out: the onboarding starts again.
         */
        object GoToOnBoardingFirstPage : PremiumSubscriptionEvent()
        object GoToMyAccount : PremiumSubscriptionEvent()
    }
}
