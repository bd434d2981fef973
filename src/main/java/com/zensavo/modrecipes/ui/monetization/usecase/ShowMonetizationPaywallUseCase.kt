/*
 * Functional contract that opens a screen for an asset from an activity and reports its outcome as
 * a Single.
 */
package com.zensavo.modrecipes.ui.monetization.usecase

import android.app.Activity
import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.Single

fun interface ShowMonetizationPaywallUseCase {
    operator fun invoke(activity: Activity, assetId: String) : Single<GoToActivityResult>
}
