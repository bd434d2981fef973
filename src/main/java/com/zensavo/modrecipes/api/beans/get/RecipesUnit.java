package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Unit of a yield, an ingredient or a nutrient.
 */
public class RecipesUnit extends RealmObject {

  public static final String ABBREVIATION = "abbreviation";

  /**
   * Unit abbreviation, e.g. g or pcs
   */
  @SerializedName(ABBREVIATION)
  private String abbreviation;

  public String getAbbreviation() {
    return abbreviation;
  }

  public RecipesUnit setAbbreviation(String abbreviation) {
    this.abbreviation = abbreviation;
    return this;
  }

}
