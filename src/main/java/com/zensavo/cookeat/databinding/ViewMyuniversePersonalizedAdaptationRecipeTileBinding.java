/*
 * Binds view_myuniverse_personalized_adaptation_recipe_tile, whose root is a RecipeTile. Callers
 * get the binding either from inflate, which creates the view without attaching it and may add it
 * to parent, or from bind on an existing view. bind casts the root and keeps it as both rootView
 * and vRecipeTile.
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

public final class ViewMyuniversePersonalizedAdaptationRecipeTileBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  /**
   * Same RecipeTile that getRoot returns, not a separate child.
   */
  @NonNull
  public final RecipeTile vRecipeTile;

  private ViewMyuniversePersonalizedAdaptationRecipeTileBinding(@NonNull RecipeTile rootView,
      @NonNull RecipeTile vRecipeTile) {
    this.rootView = rootView;
    this.vRecipeTile = vRecipeTile;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_myuniverse_personalized_adaptation_recipe_tile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationRecipeTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed; a root that is not a RecipeTile fails here with ClassCastException.
    RecipeTile vRecipeTile = (RecipeTile) rootView;

    return new ViewMyuniversePersonalizedAdaptationRecipeTileBinding((RecipeTile) rootView,
        vRecipeTile);
  }
}
