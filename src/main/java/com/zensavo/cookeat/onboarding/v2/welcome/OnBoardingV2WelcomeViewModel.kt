/*
 * Runs the welcome page on the MVI base class. Lifecycle events and user intents become actions,
 * and actions become streams of results. Results become partial states, bus packets or one-off
 * events, and partial states are folded into the state. Start shows loading and publishes a Start
 * packet, and Log in emits an event for the view to open sign-in. Once signed in, the profile's
 * nickname is fetched and published in WelcomeDone, with doesUserHaveProduct always false. Slide
 * selections only send page-load analytics.
 */
package com.zensavo.cookeat.onboarding.v2.welcome

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeEvent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeState
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction as Action
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult as ActionResult
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomePartialState as PartialState
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * The welcome page: Start goes on with the onboarding as a newcomer; once signed in through Log
 * in, it goes on with the user's nickname. Both tell the onboarding through the bus.
 */
class OnBoardingV2WelcomeViewModel(
    private val userApi: UserApi,
    private val appConfigApi: AppConfigurationApi,
    private val autoBus: IAutoBus<BusPacket>,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<OnBoardingV2WelcomeUserIntent, Action, ActionResult, PartialState, OnBoardingV2WelcomeState, OnBoardingV2WelcomeEvent>() {

    /**
     * Reads sign-in at creation, so the first state already hides the log in part when someone is
     * signed in.
     */
    override fun createInitialState() = OnBoardingV2WelcomeState(
        isLoading = false,
        isLogInPartVisible = !userApi.isUserAuthenticated(),
        brandImage = appConfigApi.brand.imageResId
    )

    /**
     * Each return to the page (from the sign-in page, or back from the next page) shows it ready
     * again.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> = when (lifecycleEvent) {
        // Only Resume yields an action. Its Ready result re-reads sign-in and clears an isLoading
        // set by Start or FinishSignedIn.
        MviLifecycleEvent.Resume -> toList(Action.Refresh)
        else -> emptyList()
    }

    override fun userIntentToActions(userIntent: OnBoardingV2WelcomeUserIntent): List<Action> = when (userIntent) {
        OnBoardingV2WelcomeUserIntent.StartClicked -> toList(Action.Start)
        OnBoardingV2WelcomeUserIntent.LogInClicked -> toList(Action.GoToLogIn)
        OnBoardingV2WelcomeUserIntent.UserAuthenticated -> toList(Action.FinishSignedIn)
        is OnBoardingV2WelcomeUserIntent.OnSlideSelected -> toList(Action.SendSlidePageLoad(userIntent.slide))
    }

    /**
     * Each branch but FinishSignedIn yields one result at once. FinishSignedIn yields Loading
     * first, then SignedIn with the nickname, or SignedIn(null) when the profile read fails.
     */
    override fun actionToActionResult(action: Action): Observable<out ActionResult> = when (action) {
        // Sign-in is read when the action runs, not kept from createInitialState.
        Action.Refresh -> Observable.just(ActionResult.Refreshed(isUserAuthenticated = userApi.isUserAuthenticated()))
        Action.Start -> Observable.just(ActionResult.Started)
        Action.GoToLogIn -> Observable.just(ActionResult.GoToLogIn)
        // The nickname greets the user on the next page; without a readable profile, they go on
        // without one.
        Action.FinishSignedIn -> userApi.profile
            .map<ActionResult> { ActionResult.SignedIn(it.nickname) }
            .onErrorReturnItem(ActionResult.SignedIn(null))
            .toObservable()
            .startWith(ActionResult.Loading)
        is Action.SendSlidePageLoad -> {
            // The page load is collected while the action is turned into its result, labeled with
            // the slide's name.
            eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.WelcomeSlide(action.slide.name))
            Observable.just(ActionResult.AnalyticsCollected)
        }
    }

    override fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            is ActionResult.Refreshed -> publishPartialState(PartialState.Ready(isLogInPartVisible = !actionResult.isUserAuthenticated))
            // Shows loading while the profile is read on the signed-in path.
            ActionResult.Loading -> publishPartialState(PartialState.Loading)
            ActionResult.Started -> {
                // Loading is published before the packet goes out, so Start shows as waiting; the
                // next Resume's Ready clears it.
                publishPartialState(PartialState.Loading)
                publish(OnBoardingV2Packet.Action.Start())
            }
            // Sent as a one-off event rather than folded into the state.
            ActionResult.GoToLogIn -> publishEvent(OnBoardingV2WelcomeEvent.GoToLogIn)
            is ActionResult.SignedIn -> publish(OnBoardingV2Packet.Action.WelcomeDone(doesUserHaveProduct = false, userNickname = actionResult.nickname))
            // Nothing to show: the analytics were already sent in actionToActionResult.
            ActionResult.AnalyticsCollected -> Unit
        }.exhaustive
    }

    /**
     * Loading sets only isLoading, and Ready clears it and sets the log in part. brandImage keeps
     * its value from creation.
     */
    override fun reduce(currentState: OnBoardingV2WelcomeState, partialState: PartialState): OnBoardingV2WelcomeState = when (partialState) {
        PartialState.Loading -> currentState.copy(isLoading = true)
        is PartialState.Ready -> currentState.copy(isLoading = false, isLogInPartVisible = partialState.isLogInPartVisible)
    }

    /**
     * Packets carry this class's simple name alongside the action.
     */
    private fun publish(action: OnBoardingV2Packet.Action) {
        autoBus.publish(OnBoardingV2Packet(action, javaClass.simpleName))
    }

    sealed class OnBoardingV2WelcomeAction : MviAction {
        object Refresh : OnBoardingV2WelcomeAction()
        object Start : OnBoardingV2WelcomeAction()
        object GoToLogIn : OnBoardingV2WelcomeAction()
        object FinishSignedIn : OnBoardingV2WelcomeAction()
        data class SendSlidePageLoad(val slide: Slide) : OnBoardingV2WelcomeAction()
    }

    /**
     * Loading and Started both lead to PartialState.Loading, but only Started publishes the Start
     * packet.
     */
    sealed class OnBoardingV2WelcomeActionResult : MviActionResult {
        data class Refreshed(val isUserAuthenticated: Boolean) : OnBoardingV2WelcomeActionResult()
        object Loading : OnBoardingV2WelcomeActionResult()
        object Started : OnBoardingV2WelcomeActionResult()
        object GoToLogIn : OnBoardingV2WelcomeActionResult()
        /**
         * Null when the profile couldn't be read.
         */
        data class SignedIn(val nickname: String?) : OnBoardingV2WelcomeActionResult()
        object AnalyticsCollected : OnBoardingV2WelcomeActionResult()
    }

    sealed class OnBoardingV2WelcomePartialState : MviPartialState {
        object Loading : OnBoardingV2WelcomePartialState()
        data class Ready(val isLogInPartVisible: Boolean) : OnBoardingV2WelcomePartialState()
    }
}
