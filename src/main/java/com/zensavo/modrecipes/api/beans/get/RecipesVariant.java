package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * A variant of the same top recipe, made for another yield.
 */
public class RecipesVariant extends RealmObject {

  public static final String FID = "fid";
  public static final String YIELD = "yield";
  public static final String IS_AUTOMATICALLY_GENERATED = "isAutomaticallyGenerated";

  /**
   * Variant id
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Yield of the variant
   */
  @SerializedName(YIELD)
  private RecipesYield yield;

  /**
   * Has the variant been generated automatically (re-proportioned)?
   */
  @SerializedName(IS_AUTOMATICALLY_GENERATED)
  private boolean isAutomaticallyGenerated;

  public RecipesFid getFid() {
    return fid;
  }

  public RecipesVariant setFid(RecipesFid fid) {
    this.fid = fid;
    return this;
  }

  public RecipesYield getYield() {
    return yield;
  }

  public RecipesVariant setYield(RecipesYield yield) {
    this.yield = yield;
    return this;
  }

  public boolean isAutomaticallyGenerated() {
    return isAutomaticallyGenerated;
  }

  public RecipesVariant setAutomaticallyGenerated(boolean isAutomaticallyGenerated) {
    this.isAutomaticallyGenerated = isAutomaticallyGenerated;
    return this;
  }

}
