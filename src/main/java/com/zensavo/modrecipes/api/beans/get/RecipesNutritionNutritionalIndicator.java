/*
 * Holds one nutritional score of a recipe as a key and a display name; Gson fills both from JSON
 * and Realm stores the object, and each setter returns this so calls can be chained.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Nutritional indicator (score) of a recipe.
 */
public class RecipesNutritionNutritionalIndicator extends RealmObject {

  /**
   * Each constant is both the JSON key Gson reads for its field and that field's own Java name.
   */
  public static final String KEY = "key";
  public static final String NAME = "name";

  /**
   * Score key, e.g. A to E
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Score name
   */
  @SerializedName(NAME)
  private String name;

  public String getKey() {
    return key;
  }

  public RecipesNutritionNutritionalIndicator setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesNutritionNutritionalIndicator setName(String name) {
    this.name = name;
    return this;
  }

}
