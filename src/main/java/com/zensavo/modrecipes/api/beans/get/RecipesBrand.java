/*
 * Holds a recipe's brand name and thumbnail url as a Realm-persisted object filled from JSON; the
 * constants name the JSON fields and equal the Java field names.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Brand that signs a recipe.
 */
public class RecipesBrand extends RealmObject {

  public static final String NAME = "name";
  public static final String THUMBNAIL_URL = "thumbnailUrl";

  /**
   * Brand name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Brand thumbnail url
   */
  @SerializedName(THUMBNAIL_URL)
  private String thumbnailUrl;

  public String getName() {
    return name;
  }

  /**
   * Setters return this so calls can be chained.
   */
  public RecipesBrand setName(String name) {
    this.name = name;
    return this;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public RecipesBrand setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

}
