/*
 * Opens the Purchasely paywall screen for one asset through the navigation manager and returns the
 * screen's outcome as a Single of the activity result.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import android.app.Activity

import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.monetization.usecase.ShowMonetizationPaywallUseCase

import io.reactivex.Single

/**
 * Show purchasely paywall use case implementation
 * @property navigationManager Navigation manager
 */
class ShowMonetizationPaywallUseCaseImpl(private val navigationManager: NavigationManager) : ShowMonetizationPaywallUseCase {

    /**
     * The asset ID is sent under EXTRA_ASSET_ID, the key PurchaselyPaywallActivity looks up.
     * Without it, that activity logs an error and finishes.
     */
    override fun invoke(
        activity: Activity,
        assetId: String,
    ): Single<GoToActivityResult> = navigationManager.goToForResultObservable(
        activity,
        CookeatNavigationDictionary.PurchaselyPaywallPath.TAG,
        1010998,
        NavigationParameter("EXTRA_ASSET_ID", assetId),
    )
}
