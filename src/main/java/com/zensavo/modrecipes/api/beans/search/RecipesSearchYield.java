package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Yield of a search result.
 */
public class RecipesSearchYield extends RealmObject {

  public static final String QUANTITY = "quantity";

  /**
   * Yield quantity (the yield.quantity sort key)
   */
  @SerializedName(QUANTITY)
  private float quantity;

  public float getQuantity() {
    return quantity;
  }

  public void setQuantity(float quantity) {
    this.quantity = quantity;
  }

}
