/*
 * Declares the migration of selected fridge ingredients.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

interface MigrateBrandedAppMyFridgeUseCase {
    operator fun invoke(): Completable
}
