/*
 * Realm-stored media of a search result: its type and two URLs, a thumbnail and an original, all
 * kept as plain strings from the JSON keys the constants name. RecipesCover and
 * RecipesSearchPartner each hold one of these. Setters return void, so unlike the get beans they
 * cannot be chained.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Media of a search result.
 */
public class RecipesSearchMedia extends RealmObject {

  public static final String TYPE = "type";
  public static final String THUMBNAIL = "thumbnail";
  public static final String ORIGINAL = "original";

  /**
   * Media type (PHOTO or VIDEO)
   */
  @SerializedName(TYPE)
  private String type;

  /**
   * Thumbnail url
   */
  @SerializedName(THUMBNAIL)
  private String thumbnail;

  /**
   * Original url
   */
  @SerializedName(ORIGINAL)
  private String original;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public String getOriginal() {
    return original;
  }

  public void setOriginal(String original) {
    this.original = original;
  }

}
