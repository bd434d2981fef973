/*
 * Wraps the RecipeTile at the root of item_list_recommendation_detail_block in a ViewBinding that
 * exposes only getRoot. The one-argument inflate forwards with no parent and no attaching. The
 * three-argument form may attach the view, and both forms end in bind.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile;

public final class ItemListRecommendationDetailBlockBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  private ItemListRecommendationDetailBlockBinding(@NonNull RecipeTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecommendationDetailBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecommendationDetailBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the returned View is the tile and
    // not the parent.
    View root = inflater.inflate(R.layout.item_list_recommendation_detail_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecommendationDetailBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a RecipeTile.
    return new ItemListRecommendationDetailBlockBinding((RecipeTile) rootView);
  }
}
