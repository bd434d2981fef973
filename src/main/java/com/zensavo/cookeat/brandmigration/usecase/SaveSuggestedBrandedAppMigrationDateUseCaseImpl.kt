/*
 * Stores DateTime.now(), taken at each call, as the date the migration screen was shown. The
 * repository keeps it, and the same repository's last-shown date is read elsewhere.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository
import org.joda.time.DateTime

class SaveSuggestedBrandedAppMigrationDateUseCaseImpl(
        private val brandedAppMigrationRepository: BrandedAppMigrationRepository)
    : SaveSuggestedBrandedAppMigrationDateUseCase {

    override fun invoke() {
        val currentDate = DateTime.now()
        brandedAppMigrationRepository.saveBrandedAppMigrationScreenShownDate(currentDate)
    }
}
