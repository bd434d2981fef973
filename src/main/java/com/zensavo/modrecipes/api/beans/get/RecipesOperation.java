/*
 * Wraps the single program an operation runs; Gson reads it from the JSON key held in PROGRAM,
 * Realm stores it, and the setter returns this so calls chain.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Operation of a step sequence.
 */
public class RecipesOperation extends RealmObject {

  public static final String PROGRAM = "program";

  /**
   * Program run by the operation
   */
  @SerializedName(PROGRAM)
  private RecipesProgram program;

  public RecipesProgram getProgram() {
    return program;
  }

  public RecipesOperation setProgram(RecipesProgram program) {
    this.program = program;
    return this;
  }

}
