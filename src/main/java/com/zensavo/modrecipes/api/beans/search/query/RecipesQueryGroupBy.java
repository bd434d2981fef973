package com.zensavo.modrecipes.api.beans.search.query;

/**
 * Field a recipes search groups its results by (the groupBy query parameter): one result per
 * distinct value of the field.
 */
public enum RecipesQueryGroupBy {

  /**
   * One result per marketing food (food cooking recipes).
   */
  MARKETING_FOOD("marketingFood");

  /**
   * Field path sent as the groupBy query parameter.
   */
  private final String value;

  RecipesQueryGroupBy(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

}
