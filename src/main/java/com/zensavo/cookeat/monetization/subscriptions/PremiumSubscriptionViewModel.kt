/*
 * Drives a paywall screen through an MVI pipeline in which lifecycle events and user intents
 * become actions, each action becomes an Observable of action results, and each result becomes a
 * one-shot event published to the view. On Start, a subscription id is fetched and published in an
 * event carrying the id, or logged and turned into a generic error event on failure. Navigation
 * intents pass straight through as matching actions, results and events, while disconnect first
 * logs the user out. The view state never changes, because both the initial state and reduce
 * return the same object, so all output reaches the view as events.
 */
package com.zensavo.cookeat.monetization.subscriptions

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Start
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionEvent
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionUserIntent
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionUserIntent.DisplayConfirmationFragment
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionUserIntent.GoToMyAccount
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionPaywallContract.PremiumSubscriptionUserIntent.OnDisconnectClick
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionAction
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionAction.GoToConfirmationFragment
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionAction.LoadDigitalAsset
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionActionResult
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionActionResult.DigitalAssetError
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionActionResult.DigitalAssetLoaded
import com.zensavo.cookeat.monetization.subscriptions.PremiumSubscriptionViewModel.PremiumSubscriptionState
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable

import timber.log.Timber

class PremiumSubscriptionViewModel constructor(private val getSubscriptionId: GetSubscriptionIdUseCase,
                                               private val userApi: UserApi) :
        AbsMviViewModel<PremiumSubscriptionUserIntent,
                PremiumSubscriptionAction,
                PremiumSubscriptionActionResult,
                PremiumSubscriptionState,
                PremiumSubscriptionPaywallContract.PremiumSubscriptionState,
                PremiumSubscriptionEvent>() {

    override fun createInitialState(): PremiumSubscriptionPaywallContract.PremiumSubscriptionState =
            PremiumSubscriptionPaywallContract.PremiumSubscriptionState

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PremiumSubscriptionAction> =
            when (lifecycleEvent) {
                // Only Start triggers loading, and other lifecycle events yield an empty list, so
                // the id is requested again on every Start.
                Start -> listOf(LoadDigitalAsset)
                else -> listOf()
            }

    /**
     * Each intent maps to exactly one action, and the when has no else branch, so a new intent
     * type needs its own branch here.
     */
    override fun userIntentToActions(userIntent: PremiumSubscriptionUserIntent): List<PremiumSubscriptionAction> =
            when (userIntent) {
                DisplayConfirmationFragment -> listOf(GoToConfirmationFragment)
                GoToMyAccount -> listOf(PremiumSubscriptionAction.GoToMyAccount)
                OnDisconnectClick -> listOf(PremiumSubscriptionAction.OnDisconnectClick)
            }

    /**
     * For LoadDigitalAsset, the explicit type argument on map widens DigitalAssetLoaded to the
     * sealed base so that onErrorReturn can emit a DigitalAssetError, which turns a failure into a
     * normal result instead of an error in the stream.
     */
    override fun actionToActionResult(action: PremiumSubscriptionAction): Observable<PremiumSubscriptionActionResult> =
            when (action) {
                is LoadDigitalAsset -> getSubscriptionId().map<PremiumSubscriptionActionResult>(::DigitalAssetLoaded).onErrorReturn(::DigitalAssetError).toObservable()

                // Navigation actions need no work and emit their result immediately.
                GoToConfirmationFragment -> Observable.just(PremiumSubscriptionActionResult.GoToConfirmationFragment)
                PremiumSubscriptionAction.GoToMyAccount -> Observable.just(PremiumSubscriptionActionResult.GoToMyAccount)

                // The disconnect result is emitted only after logout completes. On failure,
                // doOnError only logs, the error still travels downstream, and no disconnect
                // result is emitted.
                PremiumSubscriptionAction.OnDisconnectClick ->
                    userApi.logout()
                            .doOnError(Timber::e)
                            .andThen(Observable.just<PremiumSubscriptionActionResult>(PremiumSubscriptionActionResult.OnDisconnectClick))
            }

    /**
     * Every result ends as exactly one published event, and none of them changes the state.
     */
    override fun handleActionResult(actionResult: PremiumSubscriptionActionResult) {
        when (actionResult) {
            is DigitalAssetLoaded -> publishEvent(PremiumSubscriptionEvent.LoadPurchaselyFragment(actionResult.digitalAssetId))

            is PremiumSubscriptionActionResult.DigitalAssetError -> {
                // The throwable is logged before the view is told to show its generic error.
                Timber.e(actionResult.throwable)
                publishEvent(PremiumSubscriptionEvent.ShowGenericError)
            }

            PremiumSubscriptionActionResult.GoToConfirmationFragment -> publishEvent(PremiumSubscriptionEvent.GoToConfirmationFragment)
            // A completed logout sends the view to the first onboarding page.
            PremiumSubscriptionActionResult.OnDisconnectClick -> publishEvent(PremiumSubscriptionEvent.GoToOnBoardingFirstPage)
            PremiumSubscriptionActionResult.GoToMyAccount -> publishEvent(PremiumSubscriptionEvent.GoToMyAccount)
        }
    }

    /**
     * Both arguments are ignored, so the state returned is always the same object.
     */
    override fun reduce(currentState: PremiumSubscriptionPaywallContract.PremiumSubscriptionState,
                        partialState: PremiumSubscriptionState): PremiumSubscriptionPaywallContract.PremiumSubscriptionState =
            PremiumSubscriptionPaywallContract.PremiumSubscriptionState

    /**
     * All actions are objects, since none carries data, and the id is only known once its result
     * arrives.
     */
    sealed class PremiumSubscriptionAction : MviAction {
        object LoadDigitalAsset : PremiumSubscriptionAction()
        object GoToConfirmationFragment : PremiumSubscriptionAction()
        object GoToMyAccount : PremiumSubscriptionAction()
        object OnDisconnectClick : PremiumSubscriptionAction()
    }

    sealed class PremiumSubscriptionActionResult : MviActionResult {
        /**
         * The id is forwarded unchanged into the event that the view receives.
         */
        data class DigitalAssetLoaded(val digitalAssetId: String) : PremiumSubscriptionActionResult()
        data class DigitalAssetError(val throwable: Throwable) : PremiumSubscriptionActionResult()
        object GoToConfirmationFragment : PremiumSubscriptionActionResult()
        object GoToMyAccount : PremiumSubscriptionActionResult()
        object OnDisconnectClick : PremiumSubscriptionActionResult()
    }

    /**
     * The only partial state, it carries nothing, and reduce ignores it.
     */
    object PremiumSubscriptionState : MviPartialState
}
