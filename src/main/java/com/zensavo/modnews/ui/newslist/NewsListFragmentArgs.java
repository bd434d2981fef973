/*
 * Carries the optional newsArticleId argument of the news list screen, moving it between a Bundle
 * and a HashMap keyed by the argument name. fromBundle and the Builder fill the map, and toBundle
 * writes it back. equals, hashCode and toString read the value through getNewsArticleId. The map
 * may hold the key with a null value, which counts as present, unlike an absent key.
 */
package com.zensavo.modnews.ui.newslist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NewsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewsListFragmentArgs() {
  }

  private NewsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static NewsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsListFragmentArgs __result = new NewsListFragmentArgs();
    // Set before reading so that the bundle unparcels its values with this class's loader.
    bundle.setClassLoader(NewsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsArticleId")) {
      String newsArticleId;
      newsArticleId = bundle.getString("newsArticleId");
      __result.arguments.put("newsArticleId", newsArticleId);
    } else {
      // A missing key is stored as null, so after fromBundle the key is always present.
      __result.arguments.put("newsArticleId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNewsArticleId() {
    return (String) arguments.get("newsArticleId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsArticleId")) {
      String newsArticleId = (String) arguments.get("newsArticleId");
      __result.putString("newsArticleId", newsArticleId);
    } else {
      // Both branches write the key, so the bundle always carries newsArticleId, null when unset.
      __result.putString("newsArticleId", null);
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
    NewsListFragmentArgs that = (NewsListFragmentArgs) object;
    // An instance built by a Builder() with no setter call lacks the key, so it differs here from
    // one whose key is set to null.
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
    // Presence of the key is not hashed, so the two cases above share a hash, which equals
    // permits.
    result = 31 * result + (getNewsArticleId() != null ? getNewsArticleId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsListFragmentArgs{"
        + "newsArticleId=" + getNewsArticleId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NewsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NewsListFragmentArgs build() {
      NewsListFragmentArgs result = new NewsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNewsArticleId(@Nullable String newsArticleId) {
      this.arguments.put("newsArticleId", newsArticleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNewsArticleId() {
      return (String) arguments.get("newsArticleId");
    }
  }
}
