package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Identifier of the top recipe that groups a recipe's variants.
 */
public class RecipesGroupingId extends RealmObject {

  public static final String FUNCTIONAL_ID = "functionalId";

  /**
   * Functional identifier of the top recipe
   */
  @SerializedName(FUNCTIONAL_ID)
  private String functionalId;

  public String getFunctionalId() {
    return functionalId;
  }

  public RecipesGroupingId setFunctionalId(String functionalId) {
    this.functionalId = functionalId;
    return this;
  }

}
