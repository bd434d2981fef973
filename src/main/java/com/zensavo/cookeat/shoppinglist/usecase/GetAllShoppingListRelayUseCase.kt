package com.zensavo.cookeat.shoppinglist.usecase

import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable

/**
 * All the shopping lists, now and after each change.
 */
interface GetAllShoppingListRelayUseCase {
    operator fun invoke(): Observable<List<ShoppingListItem>>
}
