package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Recipe that a personalized adaptation was made from.
 */
public class RecipesOriginalRecipe extends RealmObject {

  public static final String FID = "fid";
  public static final String RECIPE_TYPE = "recipeType";
  public static final String CREATOR = "creator";
  public static final String BRAND = "brand";

  /**
   * Variant id of the original recipe
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Type of the original recipe (BRAND or UGC)
   */
  @SerializedName(RECIPE_TYPE)
  private RecipesRecipeType recipeType;

  /**
   * Creator of the original recipe (UGC)
   */
  @SerializedName(CREATOR)
  private RecipesCreator creator;

  /**
   * Brand of the original recipe (BRAND)
   */
  @SerializedName(BRAND)
  private RecipesBrand brand;

  public RecipesFid getFid() {
    return fid;
  }

  public RecipesOriginalRecipe setFid(RecipesFid fid) {
    this.fid = fid;
    return this;
  }

  public RecipesRecipeType getRecipeType() {
    return recipeType;
  }

  public RecipesOriginalRecipe setRecipeType(RecipesRecipeType recipeType) {
    this.recipeType = recipeType;
    return this;
  }

  public RecipesCreator getCreator() {
    return creator;
  }

  public RecipesOriginalRecipe setCreator(RecipesCreator creator) {
    this.creator = creator;
    return this;
  }

  public RecipesBrand getBrand() {
    return brand;
  }

  public RecipesOriginalRecipe setBrand(RecipesBrand brand) {
    this.brand = brand;
    return this;
  }

}
