package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Appliance program run by an operation.
 */
public class RecipesProgram extends RealmObject {

  public static final String KEY = "key";
  public static final String NAME = "name";
  public static final String COOKING_PREFERENCES = "cookingPreferences";
  public static final String RESOURCE_MEDIAS = "resourceMedias";

  /**
   * Program key
   */
  @SerializedName(KEY)
  private String key;

  /**
   * Program name
   */
  @SerializedName(NAME)
  private String name;

  /**
   * Names of the cooking preferences the user can tick for this program
   */
  @SerializedName(COOKING_PREFERENCES)
  private RealmList<String> cookingPreferences;

  /**
   * Media of the program (the first one is its image)
   */
  @SerializedName(RESOURCE_MEDIAS)
  private RealmList<RecipesResourceMedia> resourceMedias;

  public String getKey() {
    return key;
  }

  public RecipesProgram setKey(String key) {
    this.key = key;
    return this;
  }

  public String getName() {
    return name;
  }

  public RecipesProgram setName(String name) {
    this.name = name;
    return this;
  }

  public RealmList<String> getCookingPreferences() {
    return cookingPreferences;
  }

  public RecipesProgram setCookingPreferences(RealmList<String> cookingPreferences) {
    this.cookingPreferences = cookingPreferences;
    return this;
  }

  public RealmList<RecipesResourceMedia> getResourceMedias() {
    return resourceMedias;
  }

  public RecipesProgram setResourceMedias(RealmList<RecipesResourceMedia> resourceMedias) {
    this.resourceMedias = resourceMedias;
    return this;
  }

}
