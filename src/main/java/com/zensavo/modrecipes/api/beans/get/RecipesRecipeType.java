package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Type of a recipe (BRAND or UGC) or of an ingredient section.
 */
public class RecipesRecipeType extends RealmObject {

  public static final String KEY = "key";
  public static final String NAME = "name";

  /**
   * Type key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Human readable type name (the section title for ingredients)
   */
  @SerializedName(NAME)
  private String name;

  public String getKey() {
    return key;
  }

  public RecipesRecipeType setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesRecipeType setName(String name) {
    this.name = name;
    return this;
  }

}
