/*
 * Lists the same four navigation actions for the screen shown when no shopping list is selected.
 * Each one forwards to NavGraphMealplanningDetailDirections, so moving from this empty state to a
 * detail screen uses the same action objects that the detail screen itself builds. Only the
 * empty-detail action takes no arguments.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail.noselection;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.NavGraphMealplanningDetailDirections;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionGlobalShoppingListDetailFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionMealPlanningHomeToMealPlanningGlobalFragment;
import com.zensavo.cookeat.NavGraphMealplanningDetailDirections.ActionMealPlanningHomeToShoppingListDetailFragment;

@SuppressWarnings("unused")
public class ShoppingListDetailNoSelectionFragmentDirections {
  private ShoppingListDetailNoSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    // The empty-detail action takes no id because no shopping list is selected on this screen.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailEmptyFragment();
  }

  @NonNull
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    // Forwards the id unchanged and returns the shared typed action, which can then go to
    // NavController.navigate.
    return NavGraphMealplanningDetailDirections.actionGlobalShoppingListDetailFragment(shoppingListId);
  }

  @NonNull
  public static ActionMealPlanningHomeToMealPlanningGlobalFragment actionMealPlanningHomeToMealPlanningGlobalFragment(
      @NonNull String shoppingListId) {
    return NavGraphMealplanningDetailDirections.actionMealPlanningHomeToMealPlanningGlobalFragment(shoppingListId);
  }

  @NonNull
  public static ActionMealPlanningHomeToShoppingListDetailFragment actionMealPlanningHomeToShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    // Same forwarding pattern as the other id-taking actions in this class.
    return NavGraphMealplanningDetailDirections.actionMealPlanningHomeToShoppingListDetailFragment(shoppingListId);
  }
}
