package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Slideshow (tip or correction) attached to a step. Read through its shared-model mapper.
 */
public class RecipesSlideshow extends RealmObject {

  public static final String KEY = "key";
  public static final String TYPE = "type";
  public static final String SLIDES = "slides";

  /**
   * Key of the slideshow (a tip's key)
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Type of the slideshow (TIP or CORRECTION)
   */
  @SerializedName(TYPE)
  private RecipesSlideshowType type;

  /**
   * Slides, in order
   */
  @SerializedName(SLIDES)
  private RealmList<RecipesSlide> slides;

  public String getKey() {
    return key;
  }

  public RecipesSlideshow setKey(String key) {
    this.key = key;
    return this;
  }

  public RecipesSlideshowType getType() {
    return type;
  }

  public RecipesSlideshow setType(RecipesSlideshowType type) {
    this.type = type;
    return this;
  }

  public RealmList<RecipesSlide> getSlides() {
    return slides;
  }

  public RecipesSlideshow setSlides(RealmList<RecipesSlide> slides) {
    this.slides = slides;
    return this;
  }

}
