package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Domain (appliance family) a recipe belongs to, such as PRO_COO.
 */
public class RecipesDomain extends RealmObject {

  public static final String KEY = "key";

  /**
   * Domain key
   */
  @SerializedName(KEY)
  private String key;

  public String getKey() {
    return key;
  }

  public RecipesDomain setKey(String key) {
    this.key = key;
    return this;
  }

}
