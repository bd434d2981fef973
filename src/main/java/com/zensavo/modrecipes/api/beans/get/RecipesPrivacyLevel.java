package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Privacy level of a recipe (COMMUNITY or PUBLIC).
 */
public class RecipesPrivacyLevel extends RealmObject {

  public static final String KEY = "key";

  /**
   * Privacy level key
   */
  @SerializedName(KEY)
  private String key;

  public String getKey() {
    return key;
  }

  public RecipesPrivacyLevel setKey(String key) {
    this.key = key;
    return this;
  }

}
