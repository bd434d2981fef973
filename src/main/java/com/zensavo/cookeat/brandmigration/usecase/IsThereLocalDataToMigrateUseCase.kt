/*
 * Declares a check for whether any local data exists to migrate.
 */
package com.zensavo.cookeat.brandmigration.usecase

interface IsThereLocalDataToMigrateUseCase {
    operator fun invoke(): Boolean
}
