package com.zensavo.modrecipes.api.beans.search.facet.foodcooking;

import com.google.gson.annotations.SerializedName;

/**
 * Facet key returned for a food cooking yield.
 */
public class RecipesFacetKey {

  public static final String KEY = "key";
  public static final String COUNT = "count";

  /**
   * Facet key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Number of recipes with that key
   */
  @SerializedName(COUNT)
  private int count;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

}
