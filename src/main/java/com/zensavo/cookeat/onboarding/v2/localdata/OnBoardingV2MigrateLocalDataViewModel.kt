/*
 * Drives the onboarding screen that offers to recover local data or skip that step, passing work
 * through a chain of stages. Resume and the two button clicks become actions, and each action
 * becomes an Observable of results. Each result either publishes an OnBoardingV2Packet on the bus,
 * publishes a partial state, or does nothing. reduce then merges the partial state into the screen
 * state. The state holds the brand label and image from the app configuration plus a product
 * illustration list that starts empty and is filled once the use case answers.
 */
package com.zensavo.cookeat.onboarding.v2.localdata

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent.RecoverDataClicked
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent.SkipClicked
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction.FetchAvailableProductsIllustration
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction.RecoverData
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction.SendPageLoad
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction.SendRecoverDataClickAnalytics
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction.SendSkipClickAnalytics
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataActionResult.AnalyticsCollected
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataActionResult.AvailableProductsIllustration
import com.zensavo.cookeat.onboarding.v2.localdata.OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataActionResult.GoToRecoverData
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

/**
 * Dependencies: the bus carries navigation packets, the collector receives analytics, and the use
 * case supplies the illustration list.
 */
internal class OnBoardingV2MigrateLocalDataViewModel(
    private val appConfigurationApi: AppConfigurationApi,
    private val autoBus: IAutoBus<BusPacket>,
    private val eventCollector: GSEventCollector,
    private val getAvailableProductsIllustration: GetAvailableProductsIllustrationUseCase
) : AbsMviViewModel<OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent,
        OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataAction,
        OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataActionResult,
        OnBoardingV2MigrateLocalDataViewModel.OnBoardingV2MigrateLocalDataPartialState,
        OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataState,
        OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataEvent>() {

    /**
     * Brand fields are read once here, and the illustration list stays empty until an
     * AvailableProductsIllustration partial state is reduced.
     */
    override fun createInitialState() = OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataState(
        appConfigurationApi.brand.label,
        appConfigurationApi.brand.imageResId,
        emptyList()
    )

    // region userIntentToActions
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<OnBoardingV2MigrateLocalDataAction> {
        return when (lifecycleEvent) {
            // Each Resume, including a return from the background, sends the page load again and
            // refetches the illustrations. Other lifecycle events fall back to the base class
            // mapping.
            MviLifecycleEvent.Resume -> listOf(
                SendPageLoad,
                FetchAvailableProductsIllustration
            )
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    /**
     * Each click yields two actions, one that acts and one that logs analytics. The when has no
     * else, so a new intent subclass stops compilation here until it is mapped.
     */
    override fun userIntentToActions(userIntent: OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataUserIntent) = when (userIntent) {
        RecoverDataClicked -> listOf(RecoverData, SendRecoverDataClickAnalytics)
        // NotifySkip is qualified because the action and result classes both declare an object
        // with this name.
        SkipClicked -> listOf(OnBoardingV2MigrateLocalDataAction.NotifySkip, SendSkipClickAnalytics)
    }
    // endregion

    // region actionToActionResult
    override fun actionToActionResult(action: OnBoardingV2MigrateLocalDataAction): Observable<OnBoardingV2MigrateLocalDataActionResult> {
        return when (action) {
            RecoverData -> Observable.just(GoToRecoverData)
            SendPageLoad -> sendPageLoadEvent()
            SendRecoverDataClickAnalytics -> sendRecoverDataClickAnalytics()
            OnBoardingV2MigrateLocalDataAction.NotifySkip -> Observable.just(OnBoardingV2MigrateLocalDataActionResult.NotifySkip)
            SendSkipClickAnalytics -> sendSkipClickAnalytics()
            // The explicit type argument on map widens the element to the sealed result type, so
            // this branch matches the Observable type of the others. toObservable adapts the use
            // case's stream type.
            FetchAvailableProductsIllustration -> getAvailableProductsIllustration().map<OnBoardingV2MigrateLocalDataActionResult> { AvailableProductsIllustration(it) }.toObservable()
        }
    }
    // endregion

    // region handleActionResult
    override fun handleActionResult(actionResult: OnBoardingV2MigrateLocalDataActionResult) {
        when (actionResult) {
            // The packet carries Start plus this class's simple name as its origin. No state
            // changes, since the step continues outside this ViewModel.
            GoToRecoverData -> autoBus.publish(
                OnBoardingV2Packet(
                    OnBoardingV2Packet.Action.MigrateLocalData.Start, javaClass.simpleName
                )
            )
            is OnBoardingV2MigrateLocalDataActionResult.NotifySkip -> autoBus.publish(
                OnBoardingV2Packet(
                    OnBoardingV2Packet.Action.MigrateLocalData.Skip, javaClass.simpleName
                )
            )
            // All three analytics actions resolve to this result, so none of them touch the screen
            // state.
            AnalyticsCollected -> {
                // Nothing to do
            }
            is AvailableProductsIllustration -> publishPartialState(
                OnBoardingV2MigrateLocalDataPartialState.AvailableProductsIllustration(actionResult.productIllustration)
            )
        }.exhaustive
    }
    // endregion

    override fun reduce(
        currentState: OnBoardingV2MigrateLocalDataContract.OnBoardingV2MigrateLocalDataState,
        partialState: OnBoardingV2MigrateLocalDataPartialState
    ) = when (partialState) {
        is OnBoardingV2MigrateLocalDataPartialState.AvailableProductsIllustration -> {
            // copy keeps the brand label and image and only swaps the illustration list.
            currentState.copy(productsIllustration = partialState.productsIllustration)
        }
    }

    //region helpers
    private fun sendRecoverDataClickAnalytics(): Observable<OnBoardingV2MigrateLocalDataActionResult> {
        val analyticsEvent =
            OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.MigrateLocalData.RecoverLocalData
        // The event is collected as soon as actionToActionResult calls this method, not when the
        // returned Observable is subscribed, because Observable.just only wraps an already created
        // value.
        eventCollector.collectEvent(analyticsEvent.toCustomEvent())
        return Observable.just(AnalyticsCollected)
    }

    private fun sendSkipClickAnalytics(): Observable<OnBoardingV2MigrateLocalDataActionResult> {
        // Same pattern as the recover click, with the SkipMigration event instead of
        // RecoverLocalData.
        val analyticsEvent =
            OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.MigrateLocalData.SkipMigration
        eventCollector.collectEvent(analyticsEvent.toCustomEvent())
        return Observable.just(AnalyticsCollected)
    }

    private fun sendPageLoadEvent(): Observable<OnBoardingV2MigrateLocalDataActionResult> {
        // Page loads go through collectPageLoad rather than collectEvent and need no toCustomEvent
        // conversion.
        eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.MigrateLocalData)
        return Observable.just(AnalyticsCollected)
    }
    //endregion

    sealed class OnBoardingV2MigrateLocalDataAction : MviAction {
        /**
         * The actions are stateless objects, so the when branches match them by equality and need
         * no is checks.
         */
        object SendPageLoad : OnBoardingV2MigrateLocalDataAction()
        object RecoverData : OnBoardingV2MigrateLocalDataAction()
        object NotifySkip : OnBoardingV2MigrateLocalDataAction()
        object SendRecoverDataClickAnalytics : OnBoardingV2MigrateLocalDataAction()
        object SendSkipClickAnalytics : OnBoardingV2MigrateLocalDataAction()
        /**
         * Resolves to one AvailableProductsIllustration result carrying the use case's list.
         */
        object FetchAvailableProductsIllustration: OnBoardingV2MigrateLocalDataAction()
    }

    /**
     * Results are what handleActionResult consumes. Only AvailableProductsIllustration carries
     * data, and the rest are signals.
     */
    sealed class OnBoardingV2MigrateLocalDataActionResult : MviActionResult {
        object AnalyticsCollected : OnBoardingV2MigrateLocalDataActionResult()
        object GoToRecoverData : OnBoardingV2MigrateLocalDataActionResult()
        /**
         * This object shares its name with the NotifySkip action, so handleActionResult refers to
         * it with the enclosing class name.
         */
        object NotifySkip : OnBoardingV2MigrateLocalDataActionResult()
        data class AvailableProductsIllustration(val productIllustration: List<ProductIllustration>) : OnBoardingV2MigrateLocalDataActionResult()
    }

    /**
     * Only one partial state kind exists, which is why reduce has a single branch. Adding a
     * subclass forces a new branch there because reduce's when is used as an expression.
     */
    sealed class OnBoardingV2MigrateLocalDataPartialState : MviPartialState {
        data class AvailableProductsIllustration(val productsIllustration: List<ProductIllustration>): OnBoardingV2MigrateLocalDataPartialState()
    }
}
