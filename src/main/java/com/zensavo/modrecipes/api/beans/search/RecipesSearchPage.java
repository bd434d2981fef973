package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;

/**
 * Paging data of a search result.
 */
public class RecipesSearchPage {

  public static final String TOTAL_ELEMENTS = "totalElements";

  /**
   * Number of results over all pages
   */
  @SerializedName(TOTAL_ELEMENTS)
  private int totalElements;

  public int getTotalElements() {
    return totalElements;
  }

  public void setTotalElements(int totalElements) {
    this.totalElements = totalElements;
  }

}
