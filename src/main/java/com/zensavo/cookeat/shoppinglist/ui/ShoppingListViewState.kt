/*
 * Immutable UI state for the shopping list screen, made of four independent parts: header, list
 * loading result, current selection and delete dialog. Each part that has alternatives is a sealed
 * class, so a when expression over it must cover every case, and a new state is built by copying
 * with one part replaced.
 */
package com.zensavo.cookeat.shoppinglist.ui

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem

data class ShoppingListViewState(
    val headerState: HeaderState,
    val shoppingListState: ShoppingListState,
    val selectedShoppingListState: SelectedShoppingListState,
    val deleteShoppingListConfirmDialogState: DeleteShoppingListConfirmDialogState
) {
    data class HeaderState(
        val isVisible: Boolean,
        @DrawableRes val headerImageResourceId: Int
    )

    sealed class ShoppingListState {
        object Loading : ShoppingListState()
        object Empty: ShoppingListState()

        /**
         * When focusLastShoppingList is true, the screen is asked to move focus to the last list;
         * it is false unless set.
         */
        data class Success(
            val data: List<ShoppingListItem>,
            val focusLastShoppingList: Boolean = false
        ) : ShoppingListState()
    }

    sealed class SelectedShoppingListState {
        object None : SelectedShoppingListState()
        data class Selected(val shoppingListId: String) : SelectedShoppingListState()
    }

    sealed class DeleteShoppingListConfirmDialogState {
        object None : DeleteShoppingListConfirmDialogState()
        /**
         * Displayed carries the id of the list that the confirmation dialog would delete.
         */
        data class Displayed(val shoppingListId: String) : DeleteShoppingListConfirmDialogState()
    }
}
