package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Appliance group a recipe, a binary or a step sequence is made for.
 */
public class RecipesApplianceGroup extends RealmObject {

  public static final String KEY = "key";

  /**
   * Appliance group key, e.g. APPLIANCE_GROUP_15
   */
  @SerializedName(KEY)
  private String key;

  public String getKey() {
    return key;
  }

  public RecipesApplianceGroup setKey(String key) {
    this.key = key;
    return this;
  }

}
