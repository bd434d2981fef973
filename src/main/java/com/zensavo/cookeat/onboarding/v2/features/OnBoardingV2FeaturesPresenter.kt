/*
 * Turns the features page's user intents into state and bus messages. A resume reads the
 * disliked-food and personalized-adaptation switches, the sign-in status and the premium flag. It
 * folds them through the reducer and pushes the result into a subject the view observes. Next and
 * Skip leave the state alone and only post a FeaturesDone packet, tagged with the presenter's
 * simple class name.
 */
package com.zensavo.cookeat.onboarding.v2.features

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.reducer.OnBoardingV2FeaturesReducer
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The features page: Next and Skip tell the onboarding through the bus, Skip asking to go on
 * without signing in.
 */
class OnBoardingV2FeaturesPresenter(
    private val view: OnBoardingV2FeaturesContract.View,
    private val reducer: OnBoardingV2FeaturesReducer,
    private val appConfigurationApi: AppConfigurationApi,
    private val userApi: UserApi,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val autoBus: IAutoBus<BusPacket>
) : OnBoardingV2FeaturesContract.Presenter {

    /**
     * Seeded with a default state, so a new subscriber gets a state at once and states.value is
     * never null, which the !! on resume relies on.
     */
    private val states = BehaviorSubject.createDefault(OnBoardingV2FeaturesState())

    /**
     * hide() hands out a read-only view, so subscribers can't push states into the subject.
     */
    override val stateObservable: Observable<OnBoardingV2FeaturesState>
        get() = states.hide()

    override fun dispatchIntent(intent: OnBoardingV2FeaturesUserIntent) {
        when (intent) {
            // Read again on each resume, so the state follows a sign-in or configuration change
            // made while the page was not showing.
            OnBoardingV2FeaturesUserIntent.PageResumed -> states.onNext(
                reducer.reduce(
                    states.value!!,
                    OnBoardingV2FeaturesReducer.Change.PageLoaded(
                        isDislikedFoodEnabled = appConfigurationApi.isDislikedFoodEnabled(),
                        isPersonalizedAdaptationEnabled = appConfigurationApi.isPersonalizedAdaptationEnabled(),
                        isUserAuthenticated = userApi.isUserAuthenticated(),
                        isAppPremium = isBrandPremium()
                    )
                )
            )
            OnBoardingV2FeaturesUserIntent.NextClicked -> publishDone(isSkipLoggingInAsked = false)
            OnBoardingV2FeaturesUserIntent.SkipClicked -> publishDone(isSkipLoggingInAsked = true)
        }
    }

    private fun publishDone(isSkipLoggingInAsked: Boolean) {
        // When view.isActive() is false, the click is dropped: nothing goes on the bus and the
        // onboarding doesn't move.
        if (view.isActive()) {
            autoBus.publish(OnBoardingV2Packet(OnBoardingV2Packet.Action.FeaturesDone(isSkipLoggingInAsked), javaClass.simpleName))
        }
    }
}
