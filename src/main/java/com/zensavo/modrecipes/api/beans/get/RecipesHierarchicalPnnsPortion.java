package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * PNNS portion of a recipe's nutrition: how many portions of a food group (fruits and
 * vegetables...) a part of the recipe gives.
 */
public class RecipesHierarchicalPnnsPortion extends RealmObject {

  public static final String NAME = "name";
  public static final String QUANTITY = "quantity";

  /**
   * Name of the food group
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Portions of the group in a part
   */
  @SerializedName(QUANTITY)
  private float quantity;

  public String getName() {
    return name;
  }

  public RecipesHierarchicalPnnsPortion setName(String name) {
    this.name = name;
    return this;
  }

  public float getQuantity() {
    return quantity;
  }

  public RecipesHierarchicalPnnsPortion setQuantity(float quantity) {
    this.quantity = quantity;
    return this;
  }

}
