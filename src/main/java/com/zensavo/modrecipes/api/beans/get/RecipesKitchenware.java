package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Kitchenware (appliance accessory) used by a recipe or a step.
 */
public class RecipesKitchenware extends RealmObject {

  public static final String KEY = "key";
  public static final String NAME = "name";
  public static final String IS_DEFAULT = "isDefault";

  /**
   * Kitchenware key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Kitchenware name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Is the kitchenware delivered with the appliance (so it needs no declaration)?
   */
  @SerializedName(IS_DEFAULT)
  private boolean isDefault;

  public String getKey() {
    return key;
  }

  public RecipesKitchenware setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesKitchenware setName(String name) {
    this.name = name;
    return this;
  }

  public boolean getIsDefault() {
    return isDefault;
  }

  public RecipesKitchenware setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

}
