/*
 * Carries the article id, the one required navigation argument, between a Bundle and typed code.
 * fromBundle reads and checks the id, toBundle writes it back, and Builder creates or copies an
 * instance. Each keeps the id in a private map under the key newsArticleId and rejects null.
 */
package com.zensavo.modnews.ui.newsarticle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NewsArticleFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name. The id is stored as a String and cast back when read.
   */
  private final HashMap arguments = new HashMap();

  private NewsArticleFragmentArgs() {
  }

  private NewsArticleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NewsArticleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsArticleFragmentArgs __result = new NewsArticleFragmentArgs();
    // The class loader is set before any read, so values the bundle unparcels are resolved with
    // this class's loader.
    bundle.setClassLoader(NewsArticleFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw, so every instance returned from here holds a
    // non-null id.
    if (bundle.containsKey("newsArticleId")) {
      String newsArticleId;
      newsArticleId = bundle.getString("newsArticleId");
      if (newsArticleId == null) {
        throw new IllegalArgumentException("Argument \"newsArticleId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      throw new IllegalArgumentException("Required argument \"newsArticleId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewsArticleId() {
    return (String) arguments.get("newsArticleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present. An instance from fromBundle or from the String builder
    // always has it.
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.putString("newsArticleId", newsArticleId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NewsArticleFragmentArgs that = (NewsArticleFragmentArgs) object;
    // Two instances are equal when both hold or both lack the key and their ids match, with null
    // equal to null.
    if (arguments.containsKey("newsArticleId") != that.arguments.containsKey("newsArticleId")) {
      return false;
    }
    if (getNewsArticleId() != null ? !getNewsArticleId().equals(that.getNewsArticleId()) : that.getNewsArticleId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the id is hashed, which matches equals: the result is 31 plus the id's hash, or 31 when
    // there is no id.
    result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsArticleFragmentArgs{"
        + "newsArticleId=" + getNewsArticleId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The original's map is copied, so setters on this builder leave the original unchanged.
     */
    public Builder(@NonNull NewsArticleFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String newsArticleId) {
      if (newsArticleId == null) {
        throw new IllegalArgumentException("Argument \"newsArticleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsArticleId", newsArticleId);
    }

    @NonNull
    public NewsArticleFragmentArgs build() {
      // The new instance copies the builder's map, so later setter calls on this builder do not
      // reach instances already built.
      NewsArticleFragmentArgs result = new NewsArticleFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNewsArticleId(@NonNull String newsArticleId) {
      if (newsArticleId == null) {
        throw new IllegalArgumentException("Argument \"newsArticleId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }
  }
}
