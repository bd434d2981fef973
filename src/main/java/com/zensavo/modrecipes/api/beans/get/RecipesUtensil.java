/*
 * Realm-stored utensil of a recipe step that holds only a name, read from the JSON key NAME
 * spells; setName returns this for chaining.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Utensil used by a step.
 */
public class RecipesUtensil extends RealmObject {

  public static final String NAME = "name";

  /**
   * Utensil name
   */
  @SerializedName(NAME)
  private String name;

  public String getName() {
    return name;
  }

  public RecipesUtensil setName(String name) {
    this.name = name;
    return this;
  }

}
