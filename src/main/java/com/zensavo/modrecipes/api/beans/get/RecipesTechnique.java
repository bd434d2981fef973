package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Cooking technique attached to a step. Read through its shared-model mapper.
 */
public class RecipesTechnique extends RealmObject {

  public static final String KEY = "key";
  public static final String NAME = "name";
  public static final String MEDIA = "media";

  /**
   * Technique key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Technique name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Video showing the technique, null when it has none
   */
  @SerializedName(MEDIA)
  private RecipesMedia media;

  public String getKey() {
    return key;
  }

  public RecipesTechnique setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesTechnique setName(String name) {
    this.name = name;
    return this;
  }

  public RecipesMedia getMedia() {
    return media;
  }

  public RecipesTechnique setMedia(RecipesMedia media) {
    this.media = media;
    return this;
  }

}
