package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Type of a slideshow, e.g. TIP.
 */
public class RecipesSlideshowType extends RealmObject {

  public static final String KEY = "key";

  /**
   * Type key (TIP or CORRECTION)
   */
  @SerializedName(KEY)
  private String key;

  public String getKey() {
    return key;
  }

  public RecipesSlideshowType setKey(String key) {
    this.key = key;
    return this;
  }

}
