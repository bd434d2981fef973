/*
 * Runs every per-category branded-app migration as one Completable. It chains shopping lists,
 * fridge, history, then appliances and kitchenware.
 */
package com.zensavo.cookeat.brandmigration.usecase

import io.reactivex.Completable

class MigrateBrandedAppFullLocalDataUseCaseImpl(
        private val migrateBrandedAppShoppingLists: MigrateBrandedAppShoppingListsUseCase,
        private val migrateBrandedAppMyFridge: MigrateBrandedAppMyFridgeUseCase,
        private val migrateBrandedAppHistory: MigrateBrandedAppHistoryUseCase,
        private val migrateBrandedAppUserApplianceKitchenware: MigrateBrandedAppUserApplianceKitchenwareUseCase
) : MigrateBrandedAppFullLocalDataUseCase {

    override fun invoke(): Completable {
        // Each sub-use-case is invoked right here while the chain is built, so any eager reads
        // inside them happen now. Only their returned Completables run in order on subscription,
        // and an error stops the remaining steps.
        return migrateBrandedAppShoppingLists()
                .andThen(migrateBrandedAppMyFridge())
                .andThen(migrateBrandedAppHistory())
                .andThen(migrateBrandedAppUserApplianceKitchenware())
    }
}
