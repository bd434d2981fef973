/*
 * Runs the onboarding screen where the user connects one of the accounts found for them, creates a
 * new account, or skips. User intents and the Resume lifecycle event are expanded into ordered
 * lists of actions. Each action becomes an Observable of action results by calling a use case, the
 * user API or the analytics collector. Each result then takes one of three paths: a partial state
 * reduced into the screen state, a one-off navigation event, or an onboarding packet published on
 * the bus. The state starts with empty profile and illustration lists and the configured brand
 * label and image, and both lists are fetched again on every Resume.
 */
package com.zensavo.cookeat.onboarding.v2.accountchoice

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppUserDataUseCase
import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceViewModel.OnBoardingV2AccountChoiceAction as Action
import com.zensavo.cookeat.onboarding.v2.accountchoice.OnBoardingV2AccountChoiceViewModel.OnBoardingV2AccountChoiceActionResult as ActionResult
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.productdomain.ProductIllustration
import com.zensavo.cookeat.productdomain.usecase.GetAvailableProductsIllustrationUseCase
import com.zensavo.cookeat.usecase.FetchProfileFromOpenIdTokenUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import io.reactivex.Observable

internal class OnBoardingV2AccountChoiceViewModel(
    private val userApi: UserApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val autoBus: IAutoBus<BusPacket>,
    private val eventCollector: GSEventCollector,
    private val fetchProfileFromOpenIdToken: FetchProfileFromOpenIdTokenUseCase,
    private val migrateBrandedAppUserData: MigrateBrandedAppUserDataUseCase,
    private val getAvailableProductsIllustration: GetAvailableProductsIllustrationUseCase
) : AbsMviViewModel<
        OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent,
        OnBoardingV2AccountChoiceViewModel.OnBoardingV2AccountChoiceAction,
        OnBoardingV2AccountChoiceViewModel.OnBoardingV2AccountChoiceActionResult,
        OnBoardingV2AccountChoiceViewModel.OnBoardingV2AccountChoicePartialState,
        OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState,
        OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceEvent>() {

    /**
     * The brand label and image are read from the app configuration when the state is built. Both
     * lists stay empty until the FetchAccounts and FetchAvailableProductsIllustration results from
     * a Resume are reduced in.
     */
    override fun createInitialState(): OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState =
        OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState(
            profiles = emptyList(),
            brandName = appConfigurationApi.brand.label,
            imageResId = appConfigurationApi.brand.imageResId,
            productsIllustration = emptyList()
        )

    /**
     * Each intent becomes a list of actions in a fixed order. Create and connect send their
     * analytics first, while skip notifies before sending its analytics. The id of a clicked
     * account is forwarded unchanged as the idToken of ConnectAccount.
     */
    override fun userIntentToActions(userIntent: OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent): List<OnBoardingV2AccountChoiceAction> =
        when (userIntent) {
            // Creating an account here only triggers navigation. The outcome comes back later as
            // the separate CreateAccountDone intent.
            OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent.CreateAccountClicked -> listOf(
                Action.SendCreateAccountClickAnalytics,
                Action.GoToUserSignIn
            )
            is OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent.UserAccountClicked -> listOf(
                Action.SendConnectAccountClickAnalytics,
                Action.ConnectAccount(idToken = userIntent.id)
            )
            // Whether the user ended up authenticated is only checked when this action is mapped,
            // not here.
            OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent.CreateAccountDone -> listOf(
                Action.CreateAccountDone
            )
            OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceUserIntent.SkipClicked -> listOf(
                Action.NotifySkip,
                Action.SendSkipClickAnalytics
            )
        }

    /**
     * Only Resume yields actions, so every resume logs a page load and reloads both lists. All
     * other lifecycle events map to an empty list.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<OnBoardingV2AccountChoiceAction> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> listOf(
                Action.SendPageLoad,
                Action.FetchAccounts,
                Action.FetchAvailableProductsIllustration
            )
            else -> emptyList()
        }

    /**
     * ConnectAccount turns the migration Completable into a single MigrationDone result via
     * toSingleDefault, so a failing migration emits an error instead of MigrationDone. The cast
     * types that Single as the sealed base result so the branches share one return type.
     */
    override fun actionToActionResult(action: OnBoardingV2AccountChoiceAction): Observable<OnBoardingV2AccountChoiceActionResult> =
        when (action) {
            is Action.ConnectAccount -> migrateBrandedAppUserData.invoke(action.idToken)
                .toSingleDefault(ActionResult.MigrationDone as OnBoardingV2AccountChoiceActionResult)
                .toObservable()
            // The analytics helpers record their event at the moment this mapping runs, then
            // return a result that carries no data.
            Action.SendConnectAccountClickAnalytics -> sendConnectAccountClickAnalytics()
            Action.SendPageLoad -> sendPageLoadEvent()
            Action.SendCreateAccountClickAnalytics -> sendCreateAccountClickAnalytics()
            // Produces a result that handleActionResult turns into a navigation event, with no
            // state change.
            Action.GoToUserSignIn -> Observable.just(ActionResult.GoToCreateAccount)
            // The authentication check runs synchronously when the action is mapped. If the user
            // is authenticated by then the result is Success, otherwise it is Fail.
            Action.CreateAccountDone -> Observable.just(
                when {
                    userApi.isUserAuthenticated() -> ActionResult.CreateAccount.Success
                    else -> ActionResult.CreateAccount.Fail
                }
            )
            // The map type argument widens the profile result to the sealed base type so it fits
            // the Observable returned by this function.
            Action.FetchAccounts -> fetchProfileFromOpenIdToken.invoke()
                .map<OnBoardingV2AccountChoiceActionResult> { ActionResult.FetchAccounts(profiles = it) }
                .toObservable()
            // Same widening as FetchAccounts, applied to the illustration list from the products
            // use case.
            Action.FetchAvailableProductsIllustration -> getAvailableProductsIllustration.invoke()
                .map<OnBoardingV2AccountChoiceActionResult> { ActionResult.AvailableProductsIllustration(it) }
                .toObservable()
            // The skip notice goes straight through to the bus in handleActionResult.
            Action.NotifySkip -> Observable.just(ActionResult.NotifySkip)
            Action.SendSkipClickAnalytics -> sendSkipClickAnalytics()
        }

    /**
     * Each result goes to exactly one outlet: a partial state, an event, a bus packet, or nothing.
     */
    override fun handleActionResult(actionResult: OnBoardingV2AccountChoiceActionResult) {
        when (actionResult) {
            is ActionResult.AvailableProductsIllustration -> publishPartialState(
                OnBoardingV2AccountChoicePartialState.AvailableProductsIllustration(actionResult.productIllustration)
            )
            is ActionResult.FetchAccounts -> publishPartialState(
                OnBoardingV2AccountChoicePartialState.AvailableAccounts(
                    profiles = actionResult.profiles
                )
            )
            // Navigation is emitted as an event rather than folded into the screen state.
            ActionResult.GoToCreateAccount -> publishEvent(OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceEvent.GoToCreateAccount)
            is ActionResult.CreateAccount -> {
                // A Fail result publishes nothing, so the screen stays as it is and the user can
                // choose again.
                if (actionResult == ActionResult.CreateAccount.Success) {
                    // A successful account creation sends the same Done packet as a finished
                    // migration, so both paths end this onboarding step the same way.
                    publishOnBoardingV2Packet(OnBoardingV2Packet.Action.MigrationAccount.Done)
                }
            }
            // Reached only after the migration Completable has finished without error.
            ActionResult.MigrationDone -> publishOnBoardingV2Packet(OnBoardingV2Packet.Action.MigrationAccount.Done)
            ActionResult.NotifySkip -> publishOnBoardingV2Packet(OnBoardingV2Packet.Action.MigrationAccount.Skip)
            // Analytics results exist only so that every action yields a result; the event was
            // already collected.
            ActionResult.AnalyticsCollected -> {
                /* No action */
            }
        }
    }

    /**
     * Each partial state replaces one list wholesale and copy keeps the other fields. For example,
     * a fetch that returns an empty list clears any profiles shown before.
     */
    override fun reduce(
        currentState: OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState,
        partialState: OnBoardingV2AccountChoicePartialState
    ): OnBoardingV2AccountChoiceContract.OnBoardingV2AccountChoiceState =
        when (partialState) {
            is OnBoardingV2AccountChoicePartialState.AvailableAccounts -> currentState.copy(profiles = partialState.profiles)
            is OnBoardingV2AccountChoicePartialState.AvailableProductsIllustration -> currentState.copy(
                productsIllustration = partialState.productsIllustration
            )
        }

    /**
     * The packet source is the runtime simple class name, so any packet from here is tagged
     * OnBoardingV2AccountChoiceViewModel.
     */
    private fun publishOnBoardingV2Packet(action: OnBoardingV2Packet.Action) {
        autoBus.publish(
            OnBoardingV2Packet(
                action = action,
                packetSource = javaClass.simpleName
            )
        )
    }

    /**
     * The event is collected when this function is called, before the returned Observable is
     * subscribed.
     */
    private fun sendConnectAccountClickAnalytics(): Observable<OnBoardingV2AccountChoiceActionResult> {
        eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.AccountChoice.ConnectAccount.toCustomEvent())
        return Observable.just(ActionResult.AnalyticsCollected)
    }

    /**
     * Collected eagerly like the other click analytics, and followed by navigation to account
     * creation.
     */
    private fun sendCreateAccountClickAnalytics(): Observable<OnBoardingV2AccountChoiceActionResult> {
        eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.AccountChoice.CreateAccount.toCustomEvent())
        return Observable.just(ActionResult.AnalyticsCollected)
    }

    /**
     * Listed after NotifySkip for the skip intent, so it is mapped after the skip notice.
     */
    private fun sendSkipClickAnalytics(): Observable<OnBoardingV2AccountChoiceActionResult> {
        eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.AccountChoice.SkipMigration.toCustomEvent())
        return Observable.just(ActionResult.AnalyticsCollected)
    }

    /**
     * Runs on every Resume, so each return to the screen logs another page load.
     */
    private fun sendPageLoadEvent(): Observable<OnBoardingV2AccountChoiceActionResult> {
        eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.AccountChoice)
        return Observable.just(ActionResult.AnalyticsCollected)
    }

    /**
     * ConnectAccount is the only action that carries data, the id token of the chosen account.
     */
    sealed class OnBoardingV2AccountChoiceAction : MviAction {
        /* Actions */
        object SendPageLoad : OnBoardingV2AccountChoiceAction()
        object GoToUserSignIn : OnBoardingV2AccountChoiceAction()
        object FetchAccounts : OnBoardingV2AccountChoiceAction()
        object FetchAvailableProductsIllustration : OnBoardingV2AccountChoiceAction()
        object SendConnectAccountClickAnalytics : OnBoardingV2AccountChoiceAction()
        object SendCreateAccountClickAnalytics : OnBoardingV2AccountChoiceAction()
        data class ConnectAccount(val idToken: String) : OnBoardingV2AccountChoiceAction()
        object CreateAccountDone : OnBoardingV2AccountChoiceAction()
        object NotifySkip : OnBoardingV2AccountChoiceAction()
        object SendSkipClickAnalytics : OnBoardingV2AccountChoiceAction()
    }

    /**
     * CreateAccount is a nested sealed pair so handleActionResult can catch both outcomes in one
     * branch and act only on Success.
     */
    sealed class OnBoardingV2AccountChoiceActionResult : MviActionResult {
        /* ActionResults */
        object AnalyticsCollected : OnBoardingV2AccountChoiceActionResult()
        object GoToCreateAccount : OnBoardingV2AccountChoiceActionResult()
        data class FetchAccounts(val profiles: List<ProfileFromOpenIdToken>) : OnBoardingV2AccountChoiceActionResult()
        data class AvailableProductsIllustration(val productIllustration: List<ProductIllustration>) : OnBoardingV2AccountChoiceActionResult()
        sealed class CreateAccount : OnBoardingV2AccountChoiceActionResult() {
            object Fail : CreateAccount()
            object Success : CreateAccount()
        }
        object MigrationDone : OnBoardingV2AccountChoiceActionResult()
        object NotifySkip : OnBoardingV2AccountChoiceActionResult()
    }

    /**
     * Partial states exist only for the two fetched lists, since the brand fields never change
     * after the initial state.
     */
    sealed class OnBoardingV2AccountChoicePartialState : MviPartialState {
        /* PartialStates */
        data class AvailableAccounts(val profiles: List<ProfileFromOpenIdToken>) : OnBoardingV2AccountChoicePartialState()
        data class AvailableProductsIllustration(val productsIllustration: List<ProductIllustration>) : OnBoardingV2AccountChoicePartialState()
    }
}
