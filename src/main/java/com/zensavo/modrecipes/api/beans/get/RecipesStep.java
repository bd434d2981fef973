/*
 * Describes one recipe step: its instruction text, the media, ingredients, utensils, kitchenware
 * and techniques it uses, an optional slideshow, and the appliance operations held as one sequence
 * per appliance group. Gson fills each field from the JSON key named by the matching constant, and
 * Realm persists the step together with its nested lists. Each setter returns this, so a step can
 * be built in one chained expression, and the getters hand back the stored list or object itself.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Step of a recipe.
 */
public class RecipesStep extends RealmObject {

  /**
   * Each constant's value matches both its JSON key and its Java field name; KITCHENWARE is
   * singular here, unlike the recipe-level KITCHENWARES key.
   */
  public static final String FID = "fid";
  public static final String APPLICATION_DESCRIPTION = "applicationDescription";
  public static final String RESOURCE_MEDIAS = "resourceMedias";
  public static final String INGREDIENTS = "ingredients";
  public static final String UTENSILS = "utensils";
  public static final String KITCHENWARE = "kitchenware";
  public static final String SEQUENCES = "sequences";
  public static final String SLIDESHOW = "slideshow";
  public static final String TECHNIQUES = "techniques";

  /**
   * Step id
   */
  @SerializedName(FID)
  private RecipesFid fid;

  /**
   * Step instructions
   */
  @SerializedName(APPLICATION_DESCRIPTION)
  private String applicationDescription;

  /**
   * Media of the step (the first one, when a photo, is its image)
   */
  @SerializedName(RESOURCE_MEDIAS)
  private RealmList<RecipesResourceMedia> resourceMedias;

  /**
   * Ingredients used by the step
   */
  @SerializedName(INGREDIENTS)
  private RealmList<RecipesIngredient> ingredients;

  /**
   * Utensils used by the step
   */
  @SerializedName(UTENSILS)
  private RealmList<RecipesUtensil> utensils;

  /**
   * Kitchenware used by the step
   */
  @SerializedName(KITCHENWARE)
  private RealmList<RecipesKitchenware> kitchenware;

  /**
   * Operations of the step, one sequence per appliance group
   */
  @SerializedName(SEQUENCES)
  private RealmList<RecipesSequence> sequences;

  /**
   * Slideshow of the step, if any
   */
  @SerializedName(SLIDESHOW)
  private RecipesSlideshow slideshow;

  /**
   * Cooking techniques of the step
   */
  @SerializedName(TECHNIQUES)
  private RealmList<RecipesTechnique> techniques;

  /**
   * The step id is a RecipesFid object, not a string, and unlike RecipesRecipe this class has no
   * helper that unwraps its functional id.
   */
  public RecipesFid getFid() {
    return fid;
  }

  public RecipesStep setFid(RecipesFid fid) {
    this.fid = fid;
    return this;
  }

  public String getApplicationDescription() {
    return applicationDescription;
  }

  public RecipesStep setApplicationDescription(String applicationDescription) {
    this.applicationDescription = applicationDescription;
    return this;
  }

  public RealmList<RecipesResourceMedia> getResourceMedias() {
    return resourceMedias;
  }

  public RecipesStep setResourceMedias(RealmList<RecipesResourceMedia> resourceMedias) {
    this.resourceMedias = resourceMedias;
    return this;
  }

  public RealmList<RecipesIngredient> getIngredients() {
    return ingredients;
  }

  public RecipesStep setIngredients(RealmList<RecipesIngredient> ingredients) {
    this.ingredients = ingredients;
    return this;
  }

  public RealmList<RecipesUtensil> getUtensils() {
    return utensils;
  }

  public RecipesStep setUtensils(RealmList<RecipesUtensil> utensils) {
    this.utensils = utensils;
    return this;
  }

  public RealmList<RecipesKitchenware> getKitchenware() {
    return kitchenware;
  }

  public RecipesStep setKitchenware(RealmList<RecipesKitchenware> kitchenware) {
    this.kitchenware = kitchenware;
    return this;
  }

  /**
   * No check here keeps the list to one sequence per appliance group, so any lookup by group must
   * cope with duplicates, a missing group or a null list.
   */
  public RealmList<RecipesSequence> getSequences() {
    return sequences;
  }

  public RecipesStep setSequences(RealmList<RecipesSequence> sequences) {
    this.sequences = sequences;
    return this;
  }

  /**
   * Returns null when the step has no slideshow, so callers must check for null before reading its
   * slides.
   */
  public RecipesSlideshow getSlideshow() {
    return slideshow;
  }

  public RecipesStep setSlideshow(RecipesSlideshow slideshow) {
    this.slideshow = slideshow;
    return this;
  }

  public RealmList<RecipesTechnique> getTechniques() {
    return techniques;
  }

  public RecipesStep setTechniques(RealmList<RecipesTechnique> techniques) {
    this.techniques = techniques;
    return this;
  }

}
