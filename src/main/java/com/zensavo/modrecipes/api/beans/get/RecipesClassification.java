package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Classification of a recipe: a value key within a classification type.
 *
 * For example type FOOD_COOKING with key IS_FOOD_COOKING, or type COOKING_MODE with a display name.
 */
public class RecipesClassification extends RealmObject {

  public static final String TYPE = "type";
  public static final String KEY = "key";
  public static final String NAME = "name";

  /**
   * Classification type, one of RecipesConstants.Classification.Type
   */
  @SerializedName(TYPE)
  private String type;

  /**
   * Classification value key, e.g. IS_FOOD_COOKING or GOURMET
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Human readable classification value
   */
  @SerializedName(NAME)
  private String name;

  public String getType() {
    return type;
  }

  public RecipesClassification setType(String type) {
    this.type = type;
    return this;
  }

  public String getKey() {
    return key;
  }

  public RecipesClassification setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesClassification setName(String name) {
    this.name = name;
    return this;
  }

}
