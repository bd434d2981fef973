/*
 * Passes the repository's allShoppingListsRelay straight through, so its emissions, threading and
 * errors are the repository's own.
 */
package com.zensavo.cookeat.shoppinglist.usecase

import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository

/**
 * The repository's lists, as they change.
 */
class GetAllShoppingListRelayUseCaseImpl(
    private val shoppingListRepository: ShoppingListRepository
) : GetAllShoppingListRelayUseCase {

    override fun invoke() = shoppingListRepository.allShoppingListsRelay
}
