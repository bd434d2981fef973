package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * One slide of a step's slideshow.
 */
public class RecipesSlide extends RealmObject {

  public static final String NAME = "name";
  public static final String DESCRIPTION = "description";
  public static final String MEDIA = "media";

  /**
   * Title of the slide
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Text of the slide
   */
  @SerializedName(DESCRIPTION)
  private String description;

  /**
   * Photo or video of the slide, null when it has none
   */
  @SerializedName(MEDIA)
  private RecipesMedia media;

  public String getName() {
    return name;
  }

  public RecipesSlide setName(String name) {
    this.name = name;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public RecipesSlide setDescription(String description) {
    this.description = description;
    return this;
  }

  public RecipesMedia getMedia() {
    return media;
  }

  public RecipesSlide setMedia(RecipesMedia media) {
    this.media = media;
    return this;
  }

}
