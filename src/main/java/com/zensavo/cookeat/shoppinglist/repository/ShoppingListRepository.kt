package com.zensavo.cookeat.shoppinglist.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Completable

/**
 * The user's shopping lists.
 */
interface ShoppingListRepository {

    /**
     * All the shopping lists, then all of them again after each change.
     */
    val allShoppingListsRelay: BehaviorRelay<List<ShoppingListItem>>

    /**
     * Stores these shopping lists; a stored list with the same id is replaced.
     */
    fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable
}
