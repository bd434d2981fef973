/*
 * Contract taking one Boolean flag about local data migration; it returns nothing.
 */
package com.zensavo.cookeat.brandmigration.usecase

interface UpdateHasLocalDataMigrationAlreadyBeenDoneUseCase {
    operator fun invoke(hasLocalDataMigrationAlreadyBeenDone: Boolean)
}
