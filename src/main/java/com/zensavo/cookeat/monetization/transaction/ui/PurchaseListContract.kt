package com.zensavo.cookeat.monetization.transaction.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.monetization.transaction.model.Transaction

/**
 * MVI contract of the purchase list: the packs the user bought.
 */
interface PurchaseListContract {

    /**
     * [purchases] once loaded; [isError] when they could not be.
     */
    data class PurchaseListState(
        val isLoading: Boolean = true,
        val purchases: List<Transaction> = emptyList(),
        val isError: Boolean = false
    ) : MviState

    sealed class PurchaseListUserIntent : MviUserIntent {
        data class OnPurchaseClick(val purchase: Transaction) : PurchaseListUserIntent()
    }

    sealed class PurchaseListEvent : MviEvent {
        /**
         * The pack is for one of the user's appliances: its recipes open.
         */
        data class GoToPurchasedPack(val packKey: String) : PurchaseListEvent()

        /**
         * The pack is for none of the user's appliances: the user is asked to update the profile.
         */
        data class ShowUpdateProfileError(val packId: String) : PurchaseListEvent()
    }
}
