/*
 * Realm-stored cover of a search result that only wraps one RecipesSearchMedia, read from the
 * media key; it is null when the JSON omits that key.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Cover of a search result.
 */
public class RecipesCover extends RealmObject {

  public static final String MEDIA = "media";

  /**
   * Cover media
   */
  @SerializedName(MEDIA)
  private RecipesSearchMedia media;

  public RecipesSearchMedia getMedia() {
    return media;
  }

  public void setMedia(RecipesSearchMedia media) {
    this.media = media;
  }

}
