package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * State of a detected (computed) nutrition.
 *
 * The state is stored as its name; {@link #getState()} maps it to {@link STATE}.
 */
public class RecipesSemanticState extends RealmObject {

  public static final String STATE_KEY = "state";

  /**
   * States of a detected nutrition.
   */
  public enum STATE {
    /**
     * The detected nutrition is available.
     */
    AVAILABLE
  }

  /**
   * State name, one of {@link STATE}.
   */
  @SerializedName(STATE_KEY)
  private String state;

  /**
   * Returns the state, or null when it is missing or unknown.
   */
  public STATE getState() {
    if (state == null) {
      return null;
    }
    for (STATE value : STATE.values()) {
      if (value.name().equalsIgnoreCase(state)) {
        return value;
      }
    }
    return null;
  }

  public RecipesSemanticState setState(STATE state) {
    this.state = state == null ? null : state.name();
    return this;
  }

}
