/*
 * Drives a screen that pushes users to a branded replacement app, following an intent to action,
 * action to result, and result to event or partial state flow. Each Resume sends a page-load
 * analytics event and loads the brand icon and label from the brand service plus the download link
 * from remote configuration. That data becomes a DataLoaded partial state that the reducer stores
 * as Data.Loaded. A download click sends a button analytics event and publishes a navigation event
 * carrying the link. Until the first Resume, the state holds Data.Empty.
 */
package com.zensavo.cookeat.brandmigration.ui.forced

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.dcp.DcpRemoteConfigurationWrapper
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationEvent
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationState
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationState.Data
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationUserIntent
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

class ForcedBrandedAppMigrationViewModel(private val brandService: GSBrandService, private val remoteConfigurationWrapper: DcpRemoteConfigurationWrapper, private val eventCollector: GSEventCollector) :
    AbsMviViewModel<ForcedBrandedAppMigrationUserIntent, ForcedBrandedAppMigrationViewModel.ForcedBrandedAppMigrationAction, ForcedBrandedAppMigrationViewModel.ForcedBrandedAppMigrationActionResult, ForcedBrandedAppMigrationViewModel.ForcedBrandedAppMigrationPartialState, ForcedBrandedAppMigrationState, ForcedBrandedAppMigrationEvent>() {

    /**
     * The screen shows Data.Empty until a Resume triggers LoadData, so the view must handle the
     * not-yet-loaded case.
     */
    override fun createInitialState() = ForcedBrandedAppMigrationState(Data.Empty)

    sealed class ForcedBrandedAppMigrationAction : MviAction {
        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: ForcedBrandedAppMigrationCustomEvent) : ForcedBrandedAppMigrationAction()
        data class SendAnalyticsPageLoad(val pageLoadEvent: ForcedBrandedAppMigrationAnalyticsPageLoad) : ForcedBrandedAppMigrationAction()
        object LoadData : ForcedBrandedAppMigrationAction()
        data class GoToDownloadPage(val appLink: String) : ForcedBrandedAppMigrationAction()
    }

    sealed class ForcedBrandedAppMigrationActionResult : MviActionResult {
        data class GoToDownloadPage(val appLink: String) : ForcedBrandedAppMigrationActionResult()
        object AnalyticsCollected : ForcedBrandedAppMigrationActionResult()
        data class DataLoaded(val brandIcon: Int, val brand: String, val appLink: String) : ForcedBrandedAppMigrationActionResult()
    }

    /**
     * DataLoaded is the only partial state, so loading is the only path that changes state.
     * Analytics and navigation never touch it.
     */
    sealed class ForcedBrandedAppMigrationPartialState : MviPartialState {
        data class DataLoaded(val brandIcon: Int, val brand: String, val appLink: String) : ForcedBrandedAppMigrationPartialState()
    }

    /**
     * A click maps to two actions, analytics before navigation. The link comes from the intent as
     * given; it is not reread from state here.
     */
    override fun userIntentToActions(userIntent: ForcedBrandedAppMigrationUserIntent): List<ForcedBrandedAppMigrationAction> =
        when (userIntent) {
            is ForcedBrandedAppMigrationUserIntent.DownloadNewAppClick -> listOf(
                ForcedBrandedAppMigrationAction.SendAnalyticsBtiEvent(ForcedBrandedAppMigrationCustomEvent.ButtonTouchedInside.Download),
                ForcedBrandedAppMigrationAction.GoToDownloadPage(userIntent.appLink)
            )
        }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<ForcedBrandedAppMigrationAction> =
            when (lifecycleEvent) {
                // Reacting to every Resume, not only the first, means returning to the screen logs
                // another page load and rereads the brand and remote link. Every other lifecycle
                // event yields no actions.
                MviLifecycleEvent.Resume -> listOf(
                        ForcedBrandedAppMigrationAction.SendAnalyticsPageLoad(ForcedBrandedAppMigrationAnalyticsPageLoad),
                        ForcedBrandedAppMigrationAction.LoadData)
                else -> emptyList()
            }


    override fun actionToActionResult(action: ForcedBrandedAppMigrationAction): Observable<ForcedBrandedAppMigrationActionResult> =
            when(action){
                is ForcedBrandedAppMigrationAction.GoToDownloadPage ->
                    Observable.just(ForcedBrandedAppMigrationActionResult.GoToDownloadPage(action.appLink))
                is ForcedBrandedAppMigrationAction.SendAnalyticsBtiEvent -> {
                    // The collector call runs as soon as actionToActionResult is invoked, before
                    // any subscriber exists. Observable.just only wraps the already-decided
                    // result.
                    eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                    Observable.just(ForcedBrandedAppMigrationActionResult.AnalyticsCollected)
                }
                is ForcedBrandedAppMigrationAction.SendAnalyticsPageLoad -> {
                    eventCollector.collectPageLoad(action.pageLoadEvent)
                    Observable.just(ForcedBrandedAppMigrationActionResult.AnalyticsCollected)
                }
                is ForcedBrandedAppMigrationAction.LoadData -> loadBrandAndAppLink()
            }

    /**
     * Observable.just takes its argument eagerly, so the brand and remote link are read when this
     * method runs, not on subscription. The brand property is read twice, once for the icon and
     * once for the label.
     */
    private fun loadBrandAndAppLink(): Observable<ForcedBrandedAppMigrationActionResult> =
        Observable.just(ForcedBrandedAppMigrationActionResult.DataLoaded(
            brandService.brand.iconResId,
            brandService.brand.label,
            remoteConfigurationWrapper.migrationAppLink())
        )

    /**
     * Results are split by kind: AnalyticsCollected is dropped, GoToDownloadPage becomes a
     * published event, and DataLoaded becomes a partial state for reduce.
     */
    override fun handleActionResult(actionResult: ForcedBrandedAppMigrationActionResult) {
        when (actionResult) {
            is ForcedBrandedAppMigrationActionResult.AnalyticsCollected -> {
                // DO NOTHING
            }
            is ForcedBrandedAppMigrationActionResult.GoToDownloadPage -> {
                // Navigation is published as an event rather than stored in state, so a later
                // state render does not carry the download link as a pending navigation.
                publishEvent(ForcedBrandedAppMigrationEvent.GoToDownloadPage(actionResult.appLink))
            }
            is ForcedBrandedAppMigrationActionResult.DataLoaded ->
                publishPartialState(ForcedBrandedAppMigrationPartialState.DataLoaded(actionResult.brandIcon, actionResult.brand, actionResult.appLink))
        }
    }

    /**
     * Only the data field is replaced via copy, so any other state fields are kept. A later load
     * simply overwrites the earlier Loaded values.
     */
    override fun reduce(currentState: ForcedBrandedAppMigrationState, partialState: ForcedBrandedAppMigrationPartialState) =
            when (partialState) {
                is ForcedBrandedAppMigrationPartialState.DataLoaded -> currentState.copy(data = Data.Loaded(partialState.brandIcon, partialState.brand, partialState.appLink))
            }


}
