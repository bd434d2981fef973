/*
 * Records whether the local data migration has been done by handing the flag straight to the
 * branded app migration repository, with no checks or changes of its own.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.brandmigration.repository.BrandedAppMigrationRepository

class UpdateHasLocalDataMigrationAlreadyBeenDoneUseCaseImpl(
    private val brandedAppMigrationRepository: BrandedAppMigrationRepository,
) : UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase {
    override fun invoke(hasLocalDataMigrationAlreadyBeenDone: Boolean) {
        brandedAppMigrationRepository.updateHasLocalDataMigrationAlreadyBeenDone(hasLocalDataMigrationAlreadyBeenDone)
    }
}
