/*
 * Drives a popup that suggests moving to a branded app, built on an MVI pipeline. User intents and
 * lifecycle events become lists of actions, and each action becomes an Observable of action
 * results. Each result then does one of three things: it publishes a one-off event (dismiss, open
 * the download page), it publishes a partial state that reduce folds into the screen state, or it
 * does nothing. On Create the popup records its display date; on Resume it sends a page-load
 * analytics event and loads the brand icon, brand label and app link. The state starts as
 * Data.Empty and only changes to Data.Loaded.
 */
package com.zensavo.cookeat.brandmigration.ui.suggested

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationEvent
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationState
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationState.Data
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.CloseButtonClick
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.DownloadLatterClick
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.DownloadNewAppClick
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction.ClosePopup
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction.GoToDownloadPage
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction.LoadData
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction.SaveDisplayDate
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction.SendAnalyticsBtiEvent
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationAction
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationActionResult
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationViewModel.SuggestedBrandedAppMigrationPartialState
import com.zensavo.cookeat.brandmigration.usecase.SaveSuggestedBrandedAppMigrationDateUseCase
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

/**
 * brandService and remoteConfigurationWrapper are read only by LoadData, the date use case only by
 * SaveDisplayDate, and eventCollector only by the two analytics actions.
 */
class SuggestedBrandedAppMigrationViewModel(
    private val brandService: GSBrandService,
    private val remoteConfigurationWrapper: DcpRemoteConfigurationWrapper,
    private val saveSuggestedBrandedAppMigrationDate: SaveSuggestedBrandedAppMigrationDateUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
        SuggestedBrandedAppMigrationUserIntent,
        SuggestedBrandedAppMigrationAction,
        SuggestedBrandedAppMigrationActionResult,
        SuggestedBrandedAppMigrationPartialState,
        SuggestedBrandedAppMigrationState,
        SuggestedBrandedAppMigrationEvent>() {

    /**
     * SendAnalyticsPageLoad and SendAnalyticsBtiEvent carry the analytics payload that
     * actionToActionResult hands to the event collector.
     */
    sealed class SuggestedBrandedAppMigrationAction : MviAction {
        data class SendAnalyticsPageLoad(val pageLoadEvent: SuggestedBrandedAppMigrationAnalyticsPageLoad) :
            SuggestedBrandedAppMigrationAction()

        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: SuggestedBrandedAppMigrationCustomEvent) :
            SuggestedBrandedAppMigrationAction()

        object SaveDisplayDate : SuggestedBrandedAppMigrationAction()
        object LoadData : SuggestedBrandedAppMigrationAction()
        object ClosePopup : SuggestedBrandedAppMigrationAction()
        data class GoToDownloadPage(val appLink: String) : SuggestedBrandedAppMigrationAction()
    }

    /**
     * Only DataLoaded leads to a state change; DismissPopup and GoToDownloadPage become events,
     * and the other two results are acknowledgements that handleActionResult ignores.
     */
    sealed class SuggestedBrandedAppMigrationActionResult : MviActionResult {
        data class DataLoaded(@DrawableRes val brandIcon: Int, val brand: String, val appLink: String) :
            SuggestedBrandedAppMigrationActionResult()

        object DisplaySuggestedMigrationSaved : SuggestedBrandedAppMigrationActionResult()
        object AnalyticsCollected : SuggestedBrandedAppMigrationActionResult()
        object DismissPopup : SuggestedBrandedAppMigrationActionResult()
        data class GoToDownloadPage(val appLink: String) : SuggestedBrandedAppMigrationActionResult()
    }

    /**
     * Being the only subtype, DataLoaded is the only input reduce has to handle; its fields are
     * copied unchanged from the matching action result.
     */
    sealed class SuggestedBrandedAppMigrationPartialState : MviPartialState {
        data class DataLoaded(@DrawableRes val brandIcon: Int, val brand: String, val appLink: String) :
            SuggestedBrandedAppMigrationPartialState()
    }

    /**
     * The screen shows Data.Empty until the LoadData result from the first Resume is reduced.
     */
    override fun createInitialState(): SuggestedBrandedAppMigrationState {
        return SuggestedBrandedAppMigrationState(Data.Empty)
    }

    /**
     * Every click yields two actions, with the analytics action listed ahead of the navigation
     * action. For example, DownloadNewAppClick carrying link L gives
     * [SendAnalyticsBtiEvent(Download), GoToDownloadPage(L)].
     */
    override fun userIntentToActions(userIntent: SuggestedBrandedAppMigrationUserIntent): List<SuggestedBrandedAppMigrationAction> {
        return when (userIntent) {
            is DownloadNewAppClick -> listOf(
                SendAnalyticsBtiEvent(SuggestedBrandedAppMigrationCustomEvent.ButtonTouchedInside.Download),
                GoToDownloadPage(userIntent.appLink)
            )
            // Download-later and close both end in ClosePopup; only the ButtonTouchedInside value
            // sent to analytics tells them apart.
            DownloadLatterClick ->
                listOf(
                    SendAnalyticsBtiEvent(SuggestedBrandedAppMigrationCustomEvent.ButtonTouchedInside.DownloadLatter),
                    ClosePopup
                )
            CloseButtonClick ->
                listOf(
                    SendAnalyticsBtiEvent(SuggestedBrandedAppMigrationCustomEvent.ButtonTouchedInside.Close),
                    ClosePopup
                )
        }
    }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SuggestedBrandedAppMigrationAction> {
        return when (lifecycleEvent) {
            // Create maps to SaveDisplayDate, so the date is recorded when the screen is created
            // and not on each later resume.
            MviLifecycleEvent.Create -> listOf(SaveDisplayDate)
            // Every Resume sends the page-load event again and reloads the brand and link, so
            // coming back to the popup refreshes Data.Loaded with current values.
            MviLifecycleEvent.Resume -> listOf(
                SuggestedBrandedAppMigrationAction.SendAnalyticsPageLoad(SuggestedBrandedAppMigrationAnalyticsPageLoad),
                LoadData
            )
            else -> emptyList()
        }
    }

    override fun actionToActionResult(action: SuggestedBrandedAppMigrationAction): Observable<out SuggestedBrandedAppMigrationActionResult> {
        return when (action) {
            // The use case runs as soon as actionToActionResult is called, before anything
            // subscribes, because its call sits outside the returned Observable.
            SaveDisplayDate -> {
                saveSuggestedBrandedAppMigrationDate()
                Observable.just(SuggestedBrandedAppMigrationActionResult.DisplaySuggestedMigrationSaved)
            }
            LoadData -> {
                loadBrandAndAppLink()
            }
            is SuggestedBrandedAppMigrationAction.SendAnalyticsPageLoad -> {
                // As with the date save, the collector is called eagerly and Observable.just only
                // signals completion with AnalyticsCollected.
                eventCollector.collectPageLoad(action.pageLoadEvent)
                Observable.just(SuggestedBrandedAppMigrationActionResult.AnalyticsCollected)
            }
            is SendAnalyticsBtiEvent -> {
                eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                Observable.just(SuggestedBrandedAppMigrationActionResult.AnalyticsCollected)
            }
            // Closing produces no state change; it is turned into a DismissPopup event in
            // handleActionResult.
            ClosePopup -> Observable.just(SuggestedBrandedAppMigrationActionResult.DismissPopup)
            is GoToDownloadPage ->
                Observable.just(
                    SuggestedBrandedAppMigrationActionResult.GoToDownloadPage(action.appLink)
                )
        }
    }

    /**
     * The brand icon, label and remote-config link are read at call time and frozen into the
     * emitted result, so a value changed later shows up only after the next Resume.
     */
    private fun loadBrandAndAppLink(): Observable<SuggestedBrandedAppMigrationActionResult> {
        return Observable.just(
            SuggestedBrandedAppMigrationActionResult.DataLoaded(
                brandService.brand.iconResId,
                brandService.brand.label,
                remoteConfigurationWrapper.migrationAppLink()
            )
        )
    }

    /**
     * Events are for one-time effects such as dismissing or navigating, while partial states are
     * for data that must survive in the screen state.
     */
    override fun handleActionResult(actionResult: SuggestedBrandedAppMigrationActionResult) {
        when (actionResult) {
            // Analytics results need no UI reaction; they exist only so every action has a result
            // to emit.
            SuggestedBrandedAppMigrationActionResult.AnalyticsCollected -> Unit
            SuggestedBrandedAppMigrationActionResult.DismissPopup -> publishEvent(SuggestedBrandedAppMigrationEvent.DismissPopup)
            is SuggestedBrandedAppMigrationActionResult.GoToDownloadPage -> publishEvent(
                SuggestedBrandedAppMigrationEvent.GoToDownloadPage(actionResult.appLink)
            )
            is SuggestedBrandedAppMigrationActionResult.DataLoaded ->
                publishPartialState(
                    SuggestedBrandedAppMigrationPartialState.DataLoaded(
                        actionResult.brandIcon,
                        actionResult.brand,
                        actionResult.appLink
                    )
                )
            // The date save has already happened when the action was processed, so its result has
            // nothing left to do.
            SuggestedBrandedAppMigrationActionResult.DisplaySuggestedMigrationSaved -> Unit
        }
    }

    /**
     * currentState.copy replaces only the Data slot, so any other fields of the state keep their
     * values.
     */
    override fun reduce(
        currentState: SuggestedBrandedAppMigrationState,
        partialState: SuggestedBrandedAppMigrationPartialState
    ): SuggestedBrandedAppMigrationState {
        // This when is exhaustive over the sealed partial-state class, so adding a new partial
        // state forces a new branch here.
        return when (partialState) {
            is SuggestedBrandedAppMigrationPartialState.DataLoaded ->
                currentState.copy(
                    Data.Loaded(
                        partialState.brandIcon,
                        partialState.brand,
                        partialState.appLink
                    )
                )
        }
    }
}
