package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Recipe that an ingredient is made with (e.g. a dough made from its own recipe).
 */
public class RecipesIngredientRelatedRecipe extends RealmObject {

  public static final String FID = "fid";
  public static final String TOP_RECIPE_ID = "topRecipeId";
  public static final String TITLE = "title";
  public static final String RESOURCE_MEDIA = "resourceMedia";
  public static final String DURATIONS = "durations";

  /**
   * Variant id of the related recipe
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Top recipe id of the related recipe
   */
  @SerializedName(TOP_RECIPE_ID)
  private RecipesGroupingId topRecipeId;

  /**
   * Title of the related recipe
   */
  @SerializedName(TITLE)
  private String title;

  /**
   * Media of the related recipe
   */
  @SerializedName(RESOURCE_MEDIA)
  private RecipesResourceMedia resourceMedia;

  /**
   * Durations of the related recipe
   */
  @SerializedName(DURATIONS)
  private RecipesDuration durations;

  public RecipesFid getFid() {
    return fid;
  }

  public RecipesIngredientRelatedRecipe setFid(RecipesFid fid) {
    this.fid = fid;
    return this;
  }

  public RecipesGroupingId getTopRecipeId() {
    return topRecipeId;
  }

  public RecipesIngredientRelatedRecipe setTopRecipeId(RecipesGroupingId topRecipeId) {
    this.topRecipeId = topRecipeId;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public RecipesIngredientRelatedRecipe setTitle(String title) {
    this.title = title;
    return this;
  }

  public RecipesResourceMedia getResourceMedia() {
    return resourceMedia;
  }

  public RecipesIngredientRelatedRecipe setResourceMedia(RecipesResourceMedia resourceMedia) {
    this.resourceMedia = resourceMedia;
    return this;
  }

  public RecipesDuration getDurations() {
    return durations;
  }

  public RecipesIngredientRelatedRecipe setDurations(RecipesDuration durations) {
    this.durations = durations;
    return this;
  }

}
