/*
 * Copies shopping list items from same-brand providers into the local shopping list repository in
 * one create call.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase

import io.reactivex.Completable

class MigrateBrandedAppShoppingListsUseCaseImpl(
        private val crossAppRepository: CrossAppRepository,
        private val shoppingListRepository: ShoppingListRepository,
        private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase
) : MigrateBrandedAppShoppingListsUseCase {

    override fun invoke(): Completable {
        // The cross-app read happens as soon as invoke is called, not on subscription. Unlike the
        // other migrations, an empty item list is still passed to createShoppingLists.
        return shoppingListRepository.createShoppingLists(crossAppRepository
                .getShoppingLists(getProductContentProviders())
                .map { it.shoppingListItem }
        )
    }
}
