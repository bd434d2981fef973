/*
 * Defines how the shopping list master screen's view and presenter talk to each other. The
 * presenter publishes a LiveData view state and receives lifecycle calls and user actions. The
 * view offers navigation, an empty-state illustration and the naming dialog.
 */
package com.zensavo.cookeat.shoppinglist.ui.master

import androidx.lifecycle.LiveData
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListViewState

interface ShoppingListMasterContract {
    interface View {
        val isActive: Boolean
        fun goToDetail(shoppingListId: String)
        fun setEmptyIllustration(emptyShoppingListIllustrationResId: Int)
        fun showNamingDialog()
        fun leaveDetail()
    }

    interface Presenter {
         val viewState: LiveData<ShoppingListViewState>

        fun start()
        fun stop()
        fun onResume()
        fun onCreateNewShoppingListClick()
        fun onShoppingListTileClick(shoppingListId: String)
        /**
         * Creating a list is a two-step flow: the naming dialog ends in either validate or cancel.
         */
        fun onNewShoppingListNameValidate(shoppingListTitle: String)

        fun onNewShoppingListNameCancel()
        fun onShoppingListDeleteClick(shoppingListId: String)
        /**
         * Deleting is also two steps: the delete click comes first, followed by confirm or cancel
         * for the same id.
         */
        fun onShoppingListDeletionConfirm(shoppingListId: String)
        fun onShoppingListDeletionCancel()
    }
}
