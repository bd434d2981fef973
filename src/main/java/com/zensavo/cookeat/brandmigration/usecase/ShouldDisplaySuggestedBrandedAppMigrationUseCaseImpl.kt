package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository

class ShouldDisplaySuggestedBrandedAppMigrationUseCaseImpl(
        private val appConfigurationApi: AppConfigurationApi,
        private val brandedAppMigrationRepository: BrandedAppMigrationRepository)
    : ShouldDisplaySuggestedBrandedAppMigrationUseCase {

    /**
     * The branded app Migration is shown has soon as we have a new personalized version of the App
     * The Migration is shown only every seven day.
     */
    override fun invoke(): Boolean {
        return appConfigurationApi.isMigrationEnabled() &&
                isBrandedMigrationScreenShownTheLast7Days()
    }

    /**
     * True when the screen was never shown, or was last shown more than seven days ago. Example:
     * shown on day 1, it returns true again after day 8.
     */
    private fun isBrandedMigrationScreenShownTheLast7Days(): Boolean {
        return brandedAppMigrationRepository
                .getLastDateBrandedMigrationScreenShown()
                ?.plusDays(7)
                ?.isBeforeNow
                ?: true
    }
}
