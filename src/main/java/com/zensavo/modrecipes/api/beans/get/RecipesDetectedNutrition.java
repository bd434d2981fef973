/*
 * Wraps the semantic state of a recipe's nutrition detection in a Realm object read from the JSON
 * field semanticState.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Detected (computed) nutrition of a recipe.
 */
public class RecipesDetectedNutrition extends RealmObject {

  public static final String SEMANTIC_STATE = "semanticState";

  /**
   * State of the detection
   */
  @SerializedName(SEMANTIC_STATE)
  private RecipesSemanticState semanticState;

  /**
   * Null when the JSON has no semanticState, so callers check it before use.
   */
  public RecipesSemanticState getSemanticState() {
    return semanticState;
  }

  public RecipesDetectedNutrition setSemanticState(RecipesSemanticState semanticState) {
    this.semanticState = semanticState;
    return this;
  }

}
