/*
 * Realm-stored wrapper of a search result's variant id, read as a plain string from the JSON key
 * functionalId; it is null when that key is absent.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Identifier of a search result.
 */
public class RecipesIdentifier extends RealmObject {

  public static final String FUNCTIONAL_ID = "functionalId";

  /**
   * Variant id of the recipe
   */
  @SerializedName(FUNCTIONAL_ID)
  private String functionalId;

  public String getFunctionalId() {
    return functionalId;
  }

  public void setFunctionalId(String functionalId) {
    this.functionalId = functionalId;
  }

}
