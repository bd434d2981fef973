package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Pack (paid recipe collection) a recipe belongs to.
 */
public class RecipesPack extends RealmObject {

  public static final String KEY = "key";

  /**
   * Pack key
   */
  @SerializedName(KEY)
  private String key;

  public String getKey() {
    return key;
  }

  public RecipesPack setKey(String key) {
    this.key = key;
    return this;
  }

}
