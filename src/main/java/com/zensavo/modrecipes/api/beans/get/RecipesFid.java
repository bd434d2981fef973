package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Functional identifier of a recipe, a step, an ingredient's food or a user.
 */
public class RecipesFid extends RealmObject {

  public static final String FUNCTIONAL_ID = "functionalId";

  /**
   * Functional identifier (for a recipe: its variant id)
   */
  @SerializedName(FUNCTIONAL_ID)
  private String functionalId;

  public String getFunctionalId() {
    return functionalId;
  }

  public RecipesFid setFunctionalId(String functionalId) {
    this.functionalId = functionalId;
    return this;
  }

}
