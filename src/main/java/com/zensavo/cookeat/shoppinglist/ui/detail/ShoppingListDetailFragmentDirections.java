/*
 * Lists the navigation actions that can start from the shopping list detail screen. Each method
 * forwards to NavGraphMealplanningDetailDirections, so the action ids and argument handling are
 * defined there and are shared with any other screen that forwards the same way. Three actions
 * take a shopping list id and return a typed action, and one takes no argument.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphMealplanningDetailDirections;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionGlobalShoppingListDetailFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionMealPlanningHomeToMealPlanningGlobalFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionMealPlanningHomeToShoppingListDetailFragment;

@SuppressWarnings("unused")
public class ShoppingListDetailFragmentDirections {
  private ShoppingListDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    // Takes no argument and returns the plain NavDirections produced by the shared graph class.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailEmptyFragment();
  }

  @NonNull
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    // Passes the id straight through, so checks on a null id are left to the shared graph class.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailFragment(shoppingListId);
  }

  @NonNull
  public static ActionMealPlanningHomeToMealPlanningGlobalFragment actionMealPlanningHomeToMealPlanningGlobalFragment(
      @NonNull String shoppingListId) {
    // Returns the shared typed action class, and callers can set its arguments further on the
    // returned object.
    return NavGraphMealplanningDetailDirections.actionMealPlanningHomeToMealPlanningGlobalFragment(shoppingListId);
  }

  @NonNull
  public static ActionMealPlanningHomeToShoppingListDetailFragment actionMealPlanningHomeToShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    return NavGraphMealplanningDetailDirections.actionMealPlanningHomeToShoppingListDetailFragment(shoppingListId);
  }
}
