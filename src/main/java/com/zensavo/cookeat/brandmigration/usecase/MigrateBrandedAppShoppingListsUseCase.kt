/*
 * Declares the migration of shopping lists.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

interface MigrateBrandedAppShoppingListsUseCase {
    operator fun invoke(): Completable
}
