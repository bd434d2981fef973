/*
 * Declares the MVI contract for a popup: three user intents, a state whose data is either Loaded
 * brand details or Empty, and two one-off events for opening a download page or dismissing.
 * DownloadNewAppClick, Loaded and GoToDownloadPage each carry the app link as a plain String.
 */
package com.zensavo.cookeat.brandmigration.ui.suggested

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface SuggestedBrandedAppMigrationContract {
    sealed class SuggestedBrandedAppMigrationUserIntent : MviUserIntent {
        data class DownloadNewAppClick(val appLink: String) : SuggestedBrandedAppMigrationUserIntent()
        object DownloadLatterClick : SuggestedBrandedAppMigrationUserIntent()
        object CloseButtonClick : SuggestedBrandedAppMigrationUserIntent()
    }

    data class SuggestedBrandedAppMigrationState(
        val data: Data
    ) : MviState {
        sealed class Data {
            data class Loaded(
                @DrawableRes val brandIcon: Int,
                val brand: String,
                val appLink: String
            ) : Data()

            object Empty : Data()
        }
    }

    sealed class SuggestedBrandedAppMigrationEvent : MviEvent {
        data class GoToDownloadPage(val appLink: String) : SuggestedBrandedAppMigrationEvent()
        object DismissPopup : SuggestedBrandedAppMigrationEvent()
    }
}
