package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Pack (paid recipe collection) a recipe belongs to.
 */
public class RecipesPack extends RealmObject {

  public static final String KEY = "key";
  public static final String TITLE = "title";
  public static final String DOMAIN = "domain";

  /**
   * Pack key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Pack title, in the language asked for
   */
  @SerializedName(TITLE)
  private String title;

  /**
   * Domain (appliance family) of the pack's recipes
   */
  @SerializedName(DOMAIN)
  private RecipesDomain domain;

  /**
   * Media of the pack (its cover image)
   */
  @SerializedName("resourceMedias")
  private RealmList<RecipesResourceMedia> resourceMedias;

  public String getKey() {
    return key;
  }

  public RecipesPack setKey(String key) {
    this.key = key;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public RecipesDomain getDomain() {
    return domain;
  }

  public RealmList<RecipesResourceMedia> getResourceMedias() {
    return resourceMedias;
  }

}
