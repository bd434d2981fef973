/*
 * Holds one optional string argument, "selectedShoppingListId", for a navigation destination,
 * converting between a Bundle and a typed object. Unlike a required argument, a missing or null id
 * is accepted: fromBundle stores null instead of throwing, and toBundle writes the key even when
 * its value is null. The nested Builder starts empty or copies an existing instance, and its
 * setter accepts null. equals compares whether the key is present as well as its value.
 */
package com.zensavo.cookeat.shoppinglist.ui.master;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ShoppingListMasterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ShoppingListMasterFragmentArgs() {
  }

  private ShoppingListMasterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ShoppingListMasterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListMasterFragmentArgs __result = new ShoppingListMasterFragmentArgs();
    bundle.setClassLoader(ShoppingListMasterFragmentArgs.class.getClassLoader());
    // A present key whose value is null and an absent key both end up stored as null, so
    // getSelectedShoppingListId returns the same result for either.
    if (bundle.containsKey("selectedShoppingListId")) {
      String selectedShoppingListId;
      selectedShoppingListId = bundle.getString("selectedShoppingListId");
      __result.arguments.put("selectedShoppingListId", selectedShoppingListId);
    } else {
      // Null is stored explicitly so the key is present; equals tests presence, so fromBundle on
      // an empty Bundle gives {key: null}, while new Builder().build() gives an empty map, and the
      // two compare unequal even though both getters return null.
      __result.arguments.put("selectedShoppingListId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSelectedShoppingListId() {
    // Returns null when no list is selected, and callers must handle that case.
    return (String) arguments.get("selectedShoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedShoppingListId")) {
      String selectedShoppingListId = (String) arguments.get("selectedShoppingListId");
      __result.putString("selectedShoppingListId", selectedShoppingListId);
    } else {
      // Writes the key with a null value, so the Bundle produced here always contains the key
      // whether or not an id was set.
      __result.putString("selectedShoppingListId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShoppingListMasterFragmentArgs that = (ShoppingListMasterFragmentArgs) object;
    if (arguments.containsKey("selectedShoppingListId") != that.arguments.containsKey("selectedShoppingListId")) {
      return false;
    }
    // Null-safe comparison: two null ids match, while a null id and a non-null id do not.
    if (getSelectedShoppingListId() != null ? !getSelectedShoppingListId().equals(that.getSelectedShoppingListId()) : that.getSelectedShoppingListId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 when the id is null and 31 + the string's hash otherwise.
    result = 31 * result + (getSelectedShoppingListId() != null ? getSelectedShoppingListId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListMasterFragmentArgs{"
        + "selectedShoppingListId=" + getSelectedShoppingListId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ShoppingListMasterFragmentArgs original) {
      // Copies the original's entries, including a key that is present with a null value.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty, so the key stays absent until setSelectedShoppingListId is called.
     */
    public Builder() {
    }

    @NonNull
    public ShoppingListMasterFragmentArgs build() {
      ShoppingListMasterFragmentArgs result = new ShoppingListMasterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectedShoppingListId(@Nullable String selectedShoppingListId) {
      // Null is accepted and stored under the key, which marks it as present with no selection.
      this.arguments.put("selectedShoppingListId", selectedShoppingListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSelectedShoppingListId() {
      return (String) arguments.get("selectedShoppingListId");
    }
  }
}
