/*
 * Holds a recipe's rating and comment count, persisted by Realm and read from the JSON fields
 * named by the constants.
 */
package com.zensavo.modrecipes.api.beans.get;

import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;

/**
 * Community data of a recipe.
 */
public class RecipesCommunity extends RealmObject {

  public static final String RATING = "rating";
  public static final String COMMENTS = "comments";

  /**
   * Average rating, from 0 to 5 (0: not rated)
   */
  @SerializedName(RATING)
  private float rating;

  /**
   * Number of comments
   */
  @SerializedName(COMMENTS)
  private int comments;

  /**
   * The fields are primitives, so a rating or count absent from the JSON reads as 0, the same as
   * not rated or no comments.
   */
  public float getRating() {
    return rating;
  }

  public RecipesCommunity setRating(float rating) {
    this.rating = rating;
    return this;
  }

  public int getComments() {
    return comments;
  }

  public RecipesCommunity setComments(int comments) {
    this.comments = comments;
    return this;
  }

}
