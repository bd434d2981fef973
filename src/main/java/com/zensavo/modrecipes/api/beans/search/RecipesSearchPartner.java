/*
 * Realm-stored partner of a search result, with its key, display name and a RecipesSearchMedia.
 * Gson fills each of these from the JSON key its constant names. Any of the three is null when the
 * JSON omits its key, and the media's own fields can be null as well.
 */
package com.zensavo.modrecipes.api.beans.search;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Partner of a search result.
 */
public class RecipesSearchPartner extends RealmObject {

  public static final String KEY = "key";
  public static final String NAME = "name";
  public static final String MEDIA = "media";

  /**
   * Partner key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Partner name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Partner media
   */
  @SerializedName(MEDIA)
  private RecipesSearchMedia media;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public RecipesSearchMedia getMedia() {
    return media;
  }

  public void setMedia(RecipesSearchMedia media) {
    this.media = media;
  }

}
