package com.zensavo.cookeat.onboarding.v2.localdata

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.productdomain.ProductIllustration

/**
 * Contract of [OnBoardingV2MigrateLocalDataFragment].
 */
internal interface OnBoardingV2MigrateLocalDataContract {

    /**
     * The states of the [OnBoardingV2MigrateLocalDataFragment].
     */
    data class OnBoardingV2MigrateLocalDataState(
        val brandName: String,
        @DrawableRes val brandImageResId: Int,
        val productsIllustration: List<ProductIllustration>
    ) : MviState

    /**
     * The events triggered by the [OnBoardingV2MigrateLocalDataFragment].
     */
    sealed class OnBoardingV2MigrateLocalDataEvent : MviEvent

    /**
     * The intents triggered by the [OnBoardingV2MigrateLocalDataFragment].
     */
    sealed class OnBoardingV2MigrateLocalDataUserIntent : MviUserIntent {
        /**
         * When the user clicks on button to recover data.
         */
        object RecoverDataClicked : OnBoardingV2MigrateLocalDataUserIntent()

        /**
         * When the user clicks on button to skip this migration.
         */
        object SkipClicked : OnBoardingV2MigrateLocalDataUserIntent()
    }
}
