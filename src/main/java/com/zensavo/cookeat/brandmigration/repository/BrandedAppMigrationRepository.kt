package com.zensavo.cookeat.brandmigration.repository

import org.joda.time.DateTime

/**
 * Repository that handle the last DateTime when the branded app migration screen is opened,
 * and whether the local data migration has already been done.
 */

interface BrandedAppMigrationRepository {
    fun hasLocalDataMigrationAlreadyBeenDone(): Boolean
    fun updateHasLocalDataMigrationAlreadyBeenDone(hasAlreadyBeenDone: Boolean)
    /**
     * Null when no date is stored or it cannot be read.
     */
    fun getLastDateBrandedMigrationScreenShown(): DateTime?
    fun saveBrandedAppMigrationScreenShownDate(date: DateTime)
}
