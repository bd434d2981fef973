/*
 * Runs a one-shot local-data migration behind a loading screen and reports the outcome on the bus
 * instead of through screen state. A Resume lifecycle event becomes the migration action. The
 * action runs an Rx chain that migrates the data, records that it is done, pauses, then reads the
 * user's appliance status and nickname. That single action result is published as an onboarding
 * packet. State is built once from the brand configuration, and the reducer hands it back
 * unchanged.
 */
package com.zensavo.cookeat.onboarding.v2.loading

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brandmigration.usecase.MigrateBrandedAppFullLocalDataUseCase
import com.zensavo.cookeat.brandmigration.usecase.UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.usecase.DoesUserHaveAppliancesUseCase
import com.zensavo.cookeat.usecase.GetUserNicknameUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class OnBoardingV2MigrateLoadingViewModel(
    private val appConfigurationApi: AppConfigurationApi,
    private val migrateBrandedAppFullLocalData: MigrateBrandedAppFullLocalDataUseCase,
    private val updateHasLocalDataMigrationAlreadyBeenDone: UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase,
    private val doesUserHaveAppliances: DoesUserHaveAppliancesUseCase,
    private val getUserNickname: GetUserNicknameUseCase,
    private val autoBus: IAutoBus<BusPacket>
) :
    AbsMviViewModel<
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingUserIntent,
        OnBoardingV2MigrateLoadingViewModel.OnBoardingV2MigrateLoadingAction,
        OnBoardingV2MigrateLoadingViewModel.OnBoardingV2MigrateLoadingActionResult,
        OnBoardingV2MigrateLoadingViewModel.OnBoardingV2MigrateLoadingPartialState,
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingState,
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingEvent
    >() {

    // The loading animation and image both come from the configured brand; nothing later replaces
    // them.
    override fun createInitialState() =
        OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingState(
            animResId = appConfigurationApi.brand.getLoadingAnimationResId(),
            imageResId = appConfigurationApi.brand.imageResId
        )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<OnBoardingV2MigrateLoadingAction> =
        when (lifecycleEvent) {
            // Each Resume event maps to the migration action; every other lifecycle event falls
            // back to the base class mapping.
            MviLifecycleEvent.Resume -> toList(OnBoardingV2MigrateLoadingAction.MigrateFullLocalData)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    override fun actionToActionResult(action: OnBoardingV2MigrateLoadingAction): Observable<out OnBoardingV2MigrateLoadingActionResult> =
        when (action) {
            // The done flag is set only when the migration completes. That completion is then held
            // for two seconds before the appliance and nickname lookup starts. A migration error
            // skips the flag, the delay and the result.
            OnBoardingV2MigrateLoadingAction.MigrateFullLocalData -> migrateBrandedAppFullLocalData()
                .doOnComplete { updateHasLocalDataMigrationAlreadyBeenDone(true) }
                .delay(2, TimeUnit.SECONDS)
                .andThen(generateActionResult())
        }

    // The packet carries this view model's simple class name as its source. The exhaustive call
    // makes the compiler require a branch for every result subtype.
    override fun handleActionResult(actionResult: OnBoardingV2MigrateLoadingActionResult) =
        when (actionResult) {
            is OnBoardingV2MigrateLoadingActionResult.LocalDataRetrieved -> autoBus.publish(
                OnBoardingV2Packet(
                    OnBoardingV2Packet.Action.MigrateLocalData.Done(
                        actionResult.doesUserHaveAppliances,
                        actionResult.userNickname
                    ),
                    javaClass.simpleName
                )
            )
        }.exhaustive

    // Builds the result in two steps: the appliance check fills the boolean, then the nickname
    // lookup fills the name. If the lookup completes empty, toSingle keeps the first result. For
    // example, appliances true and no nickname yields LocalDataRetrieved(true, null).
    private fun generateActionResult() =
        doesUserHaveAppliances()
            .map {
                OnBoardingV2MigrateLoadingActionResult.LocalDataRetrieved(
                    it,
                    null
                )
            }
            .flatMap { result ->
                getUserNickname()
                    .map { result.copy(userNickname = it) }
                    .toSingle(result)
            }
            .toObservable()

    // No partial state subtypes exist, so the current state is always returned as is.
    override fun reduce(
        currentState: OnBoardingV2MigrateLoadingContract.OnBoardingV2MigrateLoadingState,
        partialState: OnBoardingV2MigrateLoadingPartialState
    ) = currentState

    sealed class OnBoardingV2MigrateLoadingAction : MviAction {

        object MigrateFullLocalData : OnBoardingV2MigrateLoadingAction()
    }

    sealed class OnBoardingV2MigrateLoadingActionResult : MviActionResult {

        /**
         * The nickname is nullable because the lookup can finish without a value.
         */
        data class LocalDataRetrieved(val doesUserHaveAppliances: Boolean, val userNickname: String?) :
            OnBoardingV2MigrateLoadingActionResult()
    }

    sealed class OnBoardingV2MigrateLoadingPartialState : MviPartialState
}
