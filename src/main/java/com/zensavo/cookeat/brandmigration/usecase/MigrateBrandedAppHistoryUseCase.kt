/*
 * Declares the migration of search and recipe history.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

interface MigrateBrandedAppHistoryUseCase {
    operator fun invoke(): Completable
}
