/*
 * Answers whether local data migration already ran by passing the question straight to the
 * branded-app migration repository, with no extra logic.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository

class HasLocalDataMigrationAlreadyBeenDoneUseCaseImpl(
        private val brandedAppMigrationRepository: BrandedAppMigrationRepository
) : HasLocalDataMigrationAlreadyBeenDoneUseCase {
    override fun invoke() = brandedAppMigrationRepository.hasLocalDataMigrationAlreadyBeenDone()
}
