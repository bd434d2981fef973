/*
 * Declares the migration of user appliances and kitchenware.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

interface MigrateBrandedAppUserApplianceKitchenwareUseCase {
    operator fun invoke(): Completable
}
