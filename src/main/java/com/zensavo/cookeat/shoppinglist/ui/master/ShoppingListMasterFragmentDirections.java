/*
 * Builds the single navigation action from the shopping list master screen to its detail screen. A
 * static factory creates the action object, which keeps a required shopping list id in a map and
 * pairs it with the action's resource id. NavController reads the action through getArguments,
 * which turns the map into a new Bundle, and through getActionId. equals and hashCode cover both
 * the id and the action id.
 */
package com.zensavo.cookeat.shoppinglist.ui.master;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zensavo.cookeat.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ShoppingListMasterFragmentDirections {
  private ShoppingListMasterFragmentDirections() {
  }

  @NonNull
  public static ActionShoppingListMasterFragmentToShoppingListDetailFragment actionShoppingListMasterFragmentToShoppingListDetailFragment(
      @NonNull String shoppingListId) {
    // The action's constructor is private, so this factory is the only way code outside the class
    // can create one.
    return new ActionShoppingListMasterFragmentToShoppingListDetailFragment(shoppingListId);
  }

  @SuppressWarnings("unused")
  public static class ActionShoppingListMasterFragmentToShoppingListDetailFragment implements NavDirections {
    /**
     * Each action instance has its own map, which setShoppingListId changes in place.
     */
    private final HashMap arguments = new HashMap();

    private ActionShoppingListMasterFragmentToShoppingListDetailFragment(
        @NonNull String shoppingListId) {
      // Rejects null at runtime, because the annotation alone does not prevent it and the detail
      // screen requires an id.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ActionShoppingListMasterFragmentToShoppingListDetailFragment setShoppingListId(
        @NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not change the
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shoppingListId")) {
        String shoppingListId = (String) arguments.get("shoppingListId");
        __result.putString("shoppingListId", shoppingListId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShoppingListId() {
      return (String) arguments.get("shoppingListId");
    }

    @Override
    public int getActionId() {
      // Returns the action's resource id, which identifies the navigation action to the navigation
      // library.
      return R.id.action_shoppingListMasterFragment_to_shoppingListDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionShoppingListMasterFragmentToShoppingListDetailFragment that = (ActionShoppingListMasterFragmentToShoppingListDetailFragment) object;
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
        return false;
      }
      // The action id is compared too, so two actions would need both the same id argument and the
      // same action to be equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      // Folds in the action id after the argument hash: with a null id the result is 31 * 31 +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the argument value, which helps when tracing navigation in logs.
      return "ActionShoppingListMasterFragmentToShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
