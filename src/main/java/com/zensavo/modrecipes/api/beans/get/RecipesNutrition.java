/*
 * Holds the nutrition of a recipe as a Realm object read from JSON: energy per 100 g, part weight,
 * a nutritional indicator, a tree of nutrients and the PNNS portions. The constants give the JSON
 * names and equal the field names. The scalar values are boxed, so an absent value stays null
 * instead of becoming 0 as a primitive field would.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Nutrition of a recipe.
 */
public class RecipesNutrition extends RealmObject {

  public static final String ENERGY_PER100G_VALUE = "energyPer100gValue";
  public static final String PART_WEIGHT = "partWeight";
  public static final String NUTRITIONAL_INDICATOR = "nutritionalIndicator";
  public static final String HIERARCHICAL_NUTRIENTS = "hierarchicalNutrients";
  public static final String HIERARCHICAL_PNNS_PORTIONS = "hierarchicalPnnsPortions";

  /**
   * Energy per 100 g, null when unknown
   */
  @SerializedName(ENERGY_PER100G_VALUE)
  private Float energyPer100gValue;

  /**
   * Weight of one part in grams, null when unknown
   */
  @SerializedName(PART_WEIGHT)
  private Integer partWeight;

  /**
   * Nutritional indicator, null when unscored
   */
  @SerializedName(NUTRITIONAL_INDICATOR)
  private RecipesNutritionNutritionalIndicator nutritionalIndicator;

  /**
   * Top level nutrients
   */
  @SerializedName(HIERARCHICAL_NUTRIENTS)
  private RealmList<RecipesNutritionHierarchicalNutrient> hierarchicalNutrients;

  /**
   * PNNS portions
   */
  @SerializedName(HIERARCHICAL_PNNS_PORTIONS)
  private RealmList<RecipesHierarchicalPnnsPortion> hierarchicalPnnsPortions;

  /**
   * Null when unknown, so unboxing it into a float without a check throws.
   */
  public Float getEnergyPer100gValue() {
    return energyPer100gValue;
  }

  public RecipesNutrition setEnergyPer100gValue(Float energyPer100gValue) {
    this.energyPer100gValue = energyPer100gValue;
    return this;
  }

  /**
   * Boxed for the same reason, so an unknown part weight stays distinct from 0.
   */
  public Integer getPartWeight() {
    return partWeight;
  }

  public RecipesNutrition setPartWeight(Integer partWeight) {
    this.partWeight = partWeight;
    return this;
  }

  public RecipesNutritionNutritionalIndicator getNutritionalIndicator() {
    return nutritionalIndicator;
  }

  public RecipesNutrition setNutritionalIndicator(RecipesNutritionNutritionalIndicator nutritionalIndicator) {
    this.nutritionalIndicator = nutritionalIndicator;
    return this;
  }

  /**
   * Only the top level of the nutrient tree; each entry holds its own sub-nutrients. Null when the
   * JSON lacks the list.
   */
  public RealmList<RecipesNutritionHierarchicalNutrient> getHierarchicalNutrients() {
    return hierarchicalNutrients;
  }

  /**
   * The list passed in is stored as is and returned by the getter.
   */
  public RecipesNutrition setHierarchicalNutrients(RealmList<RecipesNutritionHierarchicalNutrient> hierarchicalNutrients) {
    this.hierarchicalNutrients = hierarchicalNutrients;
    return this;
  }

  public RealmList<RecipesHierarchicalPnnsPortion> getHierarchicalPnnsPortions() {
    return hierarchicalPnnsPortions;
  }

  public RecipesNutrition setHierarchicalPnnsPortions(RealmList<RecipesHierarchicalPnnsPortion> hierarchicalPnnsPortions) {
    this.hierarchicalPnnsPortions = hierarchicalPnnsPortions;
    return this;
  }

}
