/*
 * One page of search results as Gson reads it: this page's recipes in JSON order, and a
 * RecipesSearchPage whose total counts results over all pages. Unlike its items, it is not a Realm
 * model.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of recipes search results.
 */
public class RecipesSearchRecipes {

  public static final String RECIPES = "recipes";
  public static final String PAGE = "page";

  /**
   * Recipes of the page
   */
  @SerializedName(RECIPES)
  private List<RecipesSearchRecipe> recipes;

  /**
   * Paging data
   */
  @SerializedName(PAGE)
  private RecipesSearchPage page;

  public List<RecipesSearchRecipe> getRecipes() {
    return recipes;
  }

  public void setRecipes(List<RecipesSearchRecipe> recipes) {
    this.recipes = recipes;
  }

  public RecipesSearchPage getPage() {
    return page;
  }

  public void setPage(RecipesSearchPage page) {
    this.page = page;
  }

}
