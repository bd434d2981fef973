/*
 * Decides forced migration only from the configuration's isMigrationForced flag, with no stored
 * date check.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi

class ShouldDisplayForcedBrandedAppMigrationUseCaseImpl(
        private val appConfigurationApi: AppConfigurationApi) : ShouldDisplayForcedBrandedAppMigrationUseCase {

    override fun invoke(): Boolean = appConfigurationApi.isMigrationForced()
}
