package com.zensavo.cookeat.brandmigration.usecase

/**
 * Suggested migration, which the implementation limits to once every seven days.
 */
interface ShouldDisplaySuggestedBrandedAppMigrationUseCase {
    /**
     * Boolean that explain if we should Warn the Cookeat to migrate to a personalized version which
     * is integrated with a Brand
     */
    operator fun invoke(): Boolean
}
