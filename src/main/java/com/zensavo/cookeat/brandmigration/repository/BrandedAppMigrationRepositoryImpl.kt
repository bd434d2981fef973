/*
 * Stores two values in Hawk key-value storage: a flag saying whether the local data migration is
 * done, and the date the branded migration screen was last shown. HawkWrapper.init is called with
 * the context when the object is built, before any read or write. The date is saved as its
 * toString text and read back with DateTime.parse. Both date methods check Hawk.isBuilt first;
 * when it is false they log a warning, and the getter returns null.
 */
package com.zensavo.cookeat.brandmigration.repository

import android.content.Context
import com.zensavo.modcore.service.core.HawkWrapper
import com.orhanobut.hawk.Hawk
import org.joda.time.DateTime
import timber.log.Timber

private const val HAS_LOCAL_DATA_MIGRATION_ALREADY_BEEN_DONE = "HAS_LOCAL_DATA_MIGRATION_ALREADY_BEEN_DONE"
private const val LAST_DATE_BRANDED_MIGRATION_SCREEN_SHOWN = "LAST_DATE_BRANDED_MIGRATION_SCREEN_SHOWN"

internal class BrandedAppMigrationRepositoryImpl(context: Context): BrandedAppMigrationRepository {

    init {
        HawkWrapper.init(context)
    }

    /**
     * Returns false when the key has never been written.
     */
    override fun hasLocalDataMigrationAlreadyBeenDone(): Boolean = Hawk.get(HAS_LOCAL_DATA_MIGRATION_ALREADY_BEEN_DONE, false)

    override fun updateHasLocalDataMigrationAlreadyBeenDone(hasAlreadyBeenDone: Boolean) {
        Hawk.put(HAS_LOCAL_DATA_MIGRATION_ALREADY_BEEN_DONE, hasAlreadyBeenDone)
    }

    override fun getLastDateBrandedMigrationScreenShown(): DateTime? {
        return if (Hawk.isBuilt()) {
            val dateString: String? = Hawk.get(LAST_DATE_BRANDED_MIGRATION_SCREEN_SHOWN, null)
            // A missing key gives null instead of a parse attempt.
            dateString?.let { DateTime.parse(it) }
        } else {
            Timber.w("Hawk is not initialized, we cant retrieve data from BrandedAppMigrationRepository")
            null
        }
    }

    override fun saveBrandedAppMigrationScreenShownDate(date: DateTime) {
        if (Hawk.isBuilt()) {
            Hawk.put(LAST_DATE_BRANDED_MIGRATION_SCREEN_SHOWN, date.toString())
        } else {
            Timber.w("Hawk is not initialized, we cant save data from BrandedAppMigrationRepository")
        }
    }

}
