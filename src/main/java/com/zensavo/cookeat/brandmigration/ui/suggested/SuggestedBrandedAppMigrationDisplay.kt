package com.zensavo.cookeat.brandmigration.ui.suggested

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.brandmigration.usecase.ShouldDisplaySuggestedBrandedAppMigrationUseCase
import org.koin.java.KoinJavaComponent

/**
 * Shows the suggested migration popup over this screen when it is due (the migration is enabled
 * and the popup was not shown in the last seven days) and not already showing. The home screen
 * calls it each time it comes to the front.
 */
fun FragmentActivity.displaySuggestedBrandedAppMigrationIfNeeded() {
    val shouldDisplay = KoinJavaComponent.get(ShouldDisplaySuggestedBrandedAppMigrationUseCase::class.java)
    val fragmentManager = supportFragmentManager
    if (shouldDisplay() && !fragmentManager.isStateSaved &&
        fragmentManager.findFragmentByTag(SuggestedBrandedAppMigrationDialogFragment.TAG) == null
    ) {
        SuggestedBrandedAppMigrationDialogFragment().show(fragmentManager, SuggestedBrandedAppMigrationDialogFragment.TAG)
    }
}
