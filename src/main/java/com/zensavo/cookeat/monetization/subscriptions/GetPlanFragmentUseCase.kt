package com.zensavo.cookeat.monetization.subscriptions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Maybe

/**
 * The billing SDK's paywall view for a digital asset (a pack or the subscription).
 */
interface GetPlanFragmentUseCase {

    /**
     * Emits the paywall view of [assetId], or completes empty when none could be made. The
     * callbacks tell what the user did on it: its links to sign out ([onDisconnect]) and to the
     * account ([onAccount]), its close button, and how the purchase ended.
     */
    operator fun invoke(
        activity: AppCompatActivity,
        assetId: String,
        onDisconnect: () -> Unit = {},
        onAccount: () -> Unit = {},
        onClose: () -> Unit,
        onPurchased: () -> Unit,
        onCancelled: () -> Unit,
        onRestored: () -> Unit,
    ): Maybe<View>
}
