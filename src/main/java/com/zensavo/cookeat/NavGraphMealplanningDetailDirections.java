/*
 * Builds the navigation directions for one graph's actions. Each static factory returns either an
 * argument-less ActionOnlyNavDirections or an instance of a nested class, which keeps its one
 * string argument in a map and turns it into a Bundle when the navigation library calls
 * getArguments. The nested constructors are private, so the factories are the only way in, and
 * their setters return this for chaining. Equality and hash combine the argument with the action
 * id.
 */
package com.zensavo.cookeat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphMealplanningDetailDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private NavGraphMealplanningDetailDirections() {
  }

  /**
   * Takes no argument, so the ActionOnlyNavDirections carries just the action id and an empty
   * argument bundle.
   */
  @NonNull
  public static NavDirections actionGlobalShoppingListDetailEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_shoppingListDetailEmptyFragment);
  }

  @NonNull
  public static ActionGlobalShoppingListDetailFragment actionGlobalShoppingListDetailFragment(@NonNull String shoppingListId) {
    return new ActionGlobalShoppingListDetailFragment(shoppingListId);
  }

  @NonNull
  public static ActionMealPlanningHomeToMealPlanningGlobalFragment actionMealPlanningHomeToMealPlanningGlobalFragment(@NonNull String selectedShoppingListId) {
    return new ActionMealPlanningHomeToMealPlanningGlobalFragment(selectedShoppingListId);
  }

  /**
   * This factory and actionGlobalShoppingListDetailFragment both take a shoppingListId, but they
   * build different classes with different action ids, so their directions never compare equal.
   */
  @NonNull
  public static ActionMealPlanningHomeToShoppingListDetailFragment actionMealPlanningHomeToShoppingListDetailFragment(@NonNull String shoppingListId) {
    return new ActionMealPlanningHomeToShoppingListDetailFragment(shoppingListId);
  }

  public static class ActionGlobalShoppingListDetailFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the one entry and the
     * setter only replaces it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalShoppingListDetailFragment(@NonNull String shoppingListId) {
      // @NonNull is only an annotation, so a Java caller can still pass null; this check throws at
      // creation rather than when the destination reads the argument.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    /**
     * Replaces the stored id and returns this, so factory("a").setShoppingListId("b") leaves "b"
     * under shoppingListId.
     */
    @NonNull
    public ActionGlobalShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    /**
     * Builds a new Bundle on each call. The key string must match the one the destination reads,
     * or the destination receives no id.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
      return R.id.action_global_shoppingListDetailFragment;
    }

    /**
     * Equal only for the same concrete class, the same key presence, equal ids (compared
     * null-safely) and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalShoppingListDetailFragment that = (ActionGlobalShoppingListDetailFragment) object;
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the id and action id as 31*(31+h)+actionId, where h is the id's hash. For id "a"
     * (hash 97) that is 3968 plus the action id, wrapping on int overflow. This matches equals,
     * which compares the same two values.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * For id "a", gives the class name with the numeric action id, then {shoppingListId=a}.
     */
    @Override
    public String toString() {
      return "ActionGlobalShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }

  /**
   * Same pattern as the class above, but its single argument is selectedShoppingListId and it
   * navigates with its own action id.
   */
  public static class ActionMealPlanningHomeToMealPlanningGlobalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here and in the setter; any other string, blank included, is stored as
     * given.
     */
    private ActionMealPlanningHomeToMealPlanningGlobalFragment(@NonNull String selectedShoppingListId) {
      if (selectedShoppingListId == null) {
        throw new IllegalArgumentException("Argument \"selectedShoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedShoppingListId", selectedShoppingListId);
    }

    @NonNull
    public ActionMealPlanningHomeToMealPlanningGlobalFragment setSelectedShoppingListId(@NonNull String selectedShoppingListId) {
      if (selectedShoppingListId == null) {
        throw new IllegalArgumentException("Argument \"selectedShoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedShoppingListId", selectedShoppingListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Puts the id under selectedShoppingListId; a destination reading shoppingListId instead
      // would find nothing.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedShoppingListId")) {
        String selectedShoppingListId = (String) arguments.get("selectedShoppingListId");
        __result.putString("selectedShoppingListId", selectedShoppingListId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSelectedShoppingListId() {
      return (String) arguments.get("selectedShoppingListId");
    }

    @Override
    public int getActionId() {
      return R.id.action_mealPlanningHome_to_mealPlanningGlobalFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMealPlanningHomeToMealPlanningGlobalFragment that = (ActionMealPlanningHomeToMealPlanningGlobalFragment) object;
      if (arguments.containsKey("selectedShoppingListId") != that.arguments.containsKey("selectedShoppingListId")) {
        return false;
      }
      if (getSelectedShoppingListId() != null ? !getSelectedShoppingListId().equals(that.getSelectedShoppingListId()) : that.getSelectedShoppingListId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For id "a": 31*(31+97)=3968, plus the action id.
      int result = 1;
      result = 31 * result + (getSelectedShoppingListId() != null ? getSelectedShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMealPlanningHomeToMealPlanningGlobalFragment(actionId=" + getActionId() + "){"
          + "selectedShoppingListId=" + getSelectedShoppingListId()
          + "}";
    }
  }

  /**
   * Holds shoppingListId under the same key as ActionGlobalShoppingListDetailFragment, yet equals
   * never matches the two, because getClass differs and each returns its own action id.
   */
  public static class ActionMealPlanningHomeToShoppingListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMealPlanningHomeToShoppingListDetailFragment(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ActionMealPlanningHomeToShoppingListDetailFragment setShoppingListId(@NonNull String shoppingListId) {
      // Like the constructor, this rejects null before replacing the value, so the map never holds
      // a null id.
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
      // A fresh Bundle per call, so changes made to it don't reach this object's map.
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
      return R.id.action_mealPlanningHome_to_shoppingListDetailFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMealPlanningHomeToShoppingListDetailFragment that = (ActionMealPlanningHomeToShoppingListDetailFragment) object;
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMealPlanningHomeToShoppingListDetailFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }
}
