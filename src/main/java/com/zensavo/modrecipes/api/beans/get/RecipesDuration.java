/*
 * Holds the four durations of a recipe as whole seconds in a Realm object, filled from JSON under
 * the names in the constants.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Durations of a recipe, in seconds.
 */
public class RecipesDuration extends RealmObject {

  public static final String TOTAL_TIME = "totalTime";
  public static final String PREP_TIME = "prepTime";
  public static final String COOKING_TIME = "cookingTime";
  public static final String RESTING_TIME = "restingTime";

  /**
   * Total time
   */
  @SerializedName(TOTAL_TIME)
  private int totalTime;

  /**
   * Preparation time
   */
  @SerializedName(PREP_TIME)
  private int prepTime;

  /**
   * Cooking time
   */
  @SerializedName(COOKING_TIME)
  private int cookingTime;

  /**
   * Resting time
   */
  @SerializedName(RESTING_TIME)
  private int restingTime;

  /**
   * Each value is an int, so an absent field reads as 0; e.g. a totalTime of 5400 means 90
   * minutes.
   */
  public int getTotalTime() {
    return totalTime;
  }

  /**
   * Setters store the value as given, with no check against the other times, and return this for
   * chaining.
   */
  public RecipesDuration setTotalTime(int totalTime) {
    this.totalTime = totalTime;
    return this;
  }

  public int getPrepTime() {
    return prepTime;
  }

  public RecipesDuration setPrepTime(int prepTime) {
    this.prepTime = prepTime;
    return this;
  }

  public int getCookingTime() {
    return cookingTime;
  }

  public RecipesDuration setCookingTime(int cookingTime) {
    this.cookingTime = cookingTime;
    return this;
  }

  public int getRestingTime() {
    return restingTime;
  }

  public RecipesDuration setRestingTime(int restingTime) {
    this.restingTime = restingTime;
    return this;
  }

}
