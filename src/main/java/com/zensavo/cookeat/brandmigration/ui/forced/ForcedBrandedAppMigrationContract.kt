/*
 * MVI types for the forced migration screen. A download click intent carries an app link, which
 * the GoToDownloadPage event also carries. The state holds either Loaded brand data or Empty.
 */
package com.zensavo.cookeat.brandmigration.ui.forced

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface ForcedBrandedAppMigrationContract {
    sealed class ForcedBrandedAppMigrationUserIntent: MviUserIntent {
        data class DownloadNewAppClick(val appLink: String) : ForcedBrandedAppMigrationUserIntent()
    }

    sealed class ForcedBrandedAppMigrationEvent: MviEvent {
        data class GoToDownloadPage(val appLink: String) : ForcedBrandedAppMigrationEvent()
    }


    data class ForcedBrandedAppMigrationState(val data: Data) : MviState {
        sealed class Data {
            data class Loaded(@DrawableRes val brandIcon: Int, val brand: String, val appLink: String) : Data()
            object Empty : Data()
        }
    }
}
