/*
 * Contract with no input or result, used to record a migration screen showing.
 */
package com.zensavo.cookeat.brandmigration.usecase

interface SaveSuggestedBrandedAppMigrationDateUseCase {
    operator fun invoke()
}
