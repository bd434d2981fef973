package com.zensavo.cookeat.brandmigration.usecase

/**
 * Forced migration depends only on configuration, with no date limit.
 */
interface ShouldDisplayForcedBrandedAppMigrationUseCase {
    /**
     * Boolean that explain if we should force the app User to migrate now.
     */
    operator fun invoke(): Boolean
}
