/*
 * Wraps the one required string argument, "shoppingListId", of a navigation destination in a typed
 * object and moves it to and from a Bundle. fromBundle reads and checks the key, toBundle writes
 * it back, and the nested Builder starts either from an id or from a copy of an existing
 * instance's map. fromBundle and the id-taking Builder both reject a null id, so instances built
 * through them carry a real id. equals, hashCode and toString all read the id through
 * getShoppingListId.
 */
package com.zensavo.cookeat.shoppinglist.ui.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ShoppingListDetailFragmentArgs implements NavArgs {
  /**
   * Argument values are keyed by their name string, so whether a key is present shows whether the
   * argument has been set at all.
   */
  private final HashMap arguments = new HashMap();

  private ShoppingListDetailFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the Builder's map, so later Builder calls do not change
   * an object that has already been built.
   */
  private ShoppingListDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ShoppingListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListDetailFragmentArgs __result = new ShoppingListDetailFragmentArgs();
    // The class loader is set before any read so that values in the Bundle unparcel with this
    // class's loader.
    bundle.setClassLoader(ShoppingListDetailFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, because the id
    // has no default value; for example, a Bundle holding shoppingListId=null gets past this check
    // but fails the null test below.
    if (bundle.containsKey("shoppingListId")) {
      String shoppingListId;
      shoppingListId = bundle.getString("shoppingListId");
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShoppingListId() {
    // Returns the id stored by fromBundle or the Builder; both reject null before storing it.
    return (String) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard writes the key only when it was set, so an unset id leaves the Bundle without that
    // key instead of storing a null string.
    if (arguments.containsKey("shoppingListId")) {
      String shoppingListId = (String) arguments.get("shoppingListId");
      __result.putString("shoppingListId", shoppingListId);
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
    ShoppingListDetailFragmentArgs that = (ShoppingListDetailFragmentArgs) object;
    // Presence of the key is compared first, then the value with null-safe equality, so a set id
    // and an unset id never count as equal.
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    if (getShoppingListId() != null ? !getShoppingListId().equals(that.getShoppingListId()) : that.getShoppingListId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the id's hash, so an instance with no id hashes to 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getShoppingListId() != null ? getShoppingListId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListDetailFragmentArgs{"
        + "shoppingListId=" + getShoppingListId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map entries, so changes made through this Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull ShoppingListDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String shoppingListId) {
      // The runtime check is needed because @NonNull is only an annotation and does not stop a
      // null from being passed.
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ShoppingListDetailFragmentArgs build() {
      // Hands over the Builder's map, and the private constructor copies it into the new instance.
      ShoppingListDetailFragmentArgs result = new ShoppingListDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShoppingListId(@NonNull String shoppingListId) {
      if (shoppingListId == null) {
        throw new IllegalArgumentException("Argument \"shoppingListId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShoppingListId() {
      return (String) arguments.get("shoppingListId");
    }
  }
}
