/*
 * Declares a check for whether local data migration has already run.
 */
package com.zensavo.cookeat.brandmigration.usecase

interface HasLocalDataMigrationAlreadyBeenDoneUseCase {
    operator fun invoke(): Boolean
}
