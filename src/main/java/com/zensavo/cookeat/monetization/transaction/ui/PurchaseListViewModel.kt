/*
 * An MVI pipeline for the purchase list. The Create lifecycle event and tile taps become actions,
 * and actions become results (a remote load or an appliance-domain check). Results become either
 * partial states, reduced into PurchaseListState, or one-off events for the fragment. Only the
 * load and its failure change the state; opening a pack emits events and leaves the state as it
 * is.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.monetization.transaction.model.Transaction
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListEvent
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListState
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListUserIntent
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import io.reactivex.Observable
import timber.log.Timber

/**
 * Loads the user's bought packs when the screen is created; a pack opens when it is for one of the
 * user's selected appliances, else the user is asked to update the profile.
 */
class PurchaseListViewModel(
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<PurchaseListUserIntent,
        PurchaseListViewModel.PurchaseListAction,
        PurchaseListViewModel.PurchaseListActionResult,
        PurchaseListViewModel.PurchaseListPartialState,
        PurchaseListState,
        PurchaseListEvent>() {

    override fun createInitialState(): PurchaseListState = PurchaseListState()

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PurchaseListAction> =
        when (lifecycleEvent) {
            // Purchases load on Create only; no other lifecycle event reloads them.
            MviLifecycleEvent.Create -> listOf(PurchaseListAction.LoadPurchases)
            else -> listOf()
        }

    override fun userIntentToActions(userIntent: PurchaseListUserIntent): List<PurchaseListAction> =
        when (userIntent) {
            is PurchaseListUserIntent.OnPurchaseClick -> listOf(PurchaseListAction.OpenPurchase(userIntent.purchase))
        }

    override fun actionToActionResult(action: PurchaseListAction): Observable<PurchaseListActionResult> =
        when (action) {
            // A failed load becomes a PurchasesError result instead of ending this Observable with
            // an error, so the screen can show the error message.
            PurchaseListAction.LoadPurchases -> getPackTypeTransactions()
                .map<PurchaseListActionResult>(PurchaseListActionResult::PurchasesLoaded)
                .onErrorReturn(PurchaseListActionResult::PurchasesError)
                .toObservable()

            is PurchaseListAction.OpenPurchase -> Observable.fromCallable {
                // Runs when subscribed, inside fromCallable. It checks the pack's domain against
                // the domains of the selected appliances. For example, selected domains {A, B} and
                // a purchase of domain B give PackAvailable. Domain C, or no selected appliance at
                // all, gives PackNotForUserAppliances.
                val domains = getSelectedAppliance().map { it.domain }.toSet()
                if (action.purchase.domain in domains) {
                    PurchaseListActionResult.PackAvailable(action.purchase.digitalAssetKey)
                } else {
                    PurchaseListActionResult.PackNotForUserAppliances(action.purchase.digitalAssetKey)
                }
            }
        }

    override fun handleActionResult(actionResult: PurchaseListActionResult) {
        when (actionResult) {
            is PurchaseListActionResult.PurchasesLoaded -> {
                // The page-load analytics event fires on every successful load, including an empty
                // one, and never on failure.
                eventCollector.collectPageLoad(PAGE_LOAD)
                publishPartialState(PurchaseListPartialState.Loaded(actionResult.purchases))
            }
            is PurchaseListActionResult.PurchasesError -> {
                Timber.e(actionResult.throwable)
                publishPartialState(PurchaseListPartialState.Error)
            }
            is PurchaseListActionResult.PackAvailable -> publishEvent(PurchaseListEvent.GoToPurchasedPack(actionResult.packKey))
            is PurchaseListActionResult.PackNotForUserAppliances -> publishEvent(PurchaseListEvent.ShowUpdateProfileError(actionResult.packKey))
        }
    }

    /**
     * currentState is ignored: each partial state builds a fresh state, so Loaded clears any
     * earlier error and Error clears any earlier purchases.
     */
    override fun reduce(currentState: PurchaseListState, partialState: PurchaseListPartialState): PurchaseListState =
        when (partialState) {
            is PurchaseListPartialState.Loaded -> PurchaseListState(isLoading = false, purchases = partialState.purchases)
            PurchaseListPartialState.Error -> PurchaseListState(isLoading = false, isError = true)
        }

    sealed class PurchaseListAction : MviAction {
        object LoadPurchases : PurchaseListAction()
        data class OpenPurchase(val purchase: Transaction) : PurchaseListAction()
    }

    sealed class PurchaseListActionResult : MviActionResult {
        data class PurchasesLoaded(val purchases: List<Transaction>) : PurchaseListActionResult()
        data class PurchasesError(val throwable: Throwable) : PurchaseListActionResult()
        data class PackAvailable(val packKey: String) : PurchaseListActionResult()
        data class PackNotForUserAppliances(val packKey: String) : PurchaseListActionResult()
    }

    sealed class PurchaseListPartialState : MviPartialState {
        data class Loaded(val purchases: List<Transaction>) : PurchaseListPartialState()
        object Error : PurchaseListPartialState()
    }

    private companion object {
        val PAGE_LOAD = GSPageLoadEvent("PURCHASE", "Purchase_List_Page")
    }
}
