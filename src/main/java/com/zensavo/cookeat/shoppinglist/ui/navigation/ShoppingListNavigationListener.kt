package com.zensavo.cookeat.shoppinglist.ui.navigation

/**
 * Implemented by the activity hosting the shopping lists: where a list's detail opens and closes.
 */
interface ShoppingListNavigationListener {
    fun goToShoppingListDetail(shoppingListId: String)
    fun leaveShoppingListDetail()
    fun goToMealPlanningList()
}
