/*
 * Forms a tree of nutrients. Each node has a name, a per-100 g value with its unit, a display
 * order, and child nodes of the same type in hierarchicalNutrients. The object is persisted by
 * Realm and read from JSON under the names in the constants.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Nutrient of a recipe, with its sub-nutrients.
 */
public class RecipesNutritionHierarchicalNutrient extends RealmObject {

  public static final String NAME = "name";
  public static final String VALUE_PER100G = "valuePer100g";
  public static final String UNIT = "unit";
  public static final String ORDER = "order";
  public static final String HIERARCHICAL_NUTRIENTS = "hierarchicalNutrients";

  /**
   * Nutrient name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Value per 100 g, as a decimal number string
   */
  @SerializedName(VALUE_PER100G)
  private String valuePer100g;

  /**
   * Unit of the value
   */
  @SerializedName(UNIT)
  private RecipesUnit unit;

  /**
   * Display order among its siblings
   */
  @SerializedName(ORDER)
  private int order;

  /**
   * Sub-nutrients
   */
  @SerializedName(HIERARCHICAL_NUTRIENTS)
  private RealmList<RecipesNutritionHierarchicalNutrient> hierarchicalNutrients;

  public String getName() {
    return name;
  }

  public RecipesNutritionHierarchicalNutrient setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * A string, so callers parse it to compute with it, e.g. "12.5" into 12.5; a malformed or null
   * string fails that parse.
   */
  public String getValuePer100g() {
    return valuePer100g;
  }

  public RecipesNutritionHierarchicalNutrient setValuePer100g(String valuePer100g) {
    this.valuePer100g = valuePer100g;
    return this;
  }

  public RecipesUnit getUnit() {
    return unit;
  }

  public RecipesNutritionHierarchicalNutrient setUnit(RecipesUnit unit) {
    this.unit = unit;
    return this;
  }

  /**
   * An absent order reads as 0, which places that nutrient among the lowest values.
   */
  public int getOrder() {
    return order;
  }

  public RecipesNutritionHierarchicalNutrient setOrder(int order) {
    this.order = order;
    return this;
  }

  /**
   * Null when the JSON has no sub-nutrients, so a walk down the tree checks for null as well as
   * for an empty list.
   */
  public RealmList<RecipesNutritionHierarchicalNutrient> getHierarchicalNutrients() {
    return hierarchicalNutrients;
  }

  public RecipesNutritionHierarchicalNutrient setHierarchicalNutrients(RealmList<RecipesNutritionHierarchicalNutrient> hierarchicalNutrients) {
    this.hierarchicalNutrients = hierarchicalNutrients;
    return this;
  }

}
