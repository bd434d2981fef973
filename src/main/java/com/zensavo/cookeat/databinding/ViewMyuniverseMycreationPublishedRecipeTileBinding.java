/*
 * Binds view_myuniverse_mycreation_published_recipe_tile, whose root view is a RecipeTile. inflate
 * builds the view without attaching it and adds it to parent when attachToParent is true. bind
 * casts the root and stores it as both rootView and vRecipeTile.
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

public final class ViewMyuniverseMycreationPublishedRecipeTileBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  /**
   * The same object as rootView and getRoot, set from the one cast in bind.
   */
  @NonNull
  public final RecipeTile vRecipeTile;

  private ViewMyuniverseMycreationPublishedRecipeTileBinding(@NonNull RecipeTile rootView,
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
  public static ViewMyuniverseMycreationPublishedRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyuniverseMycreationPublishedRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_myuniverse_mycreation_published_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyuniverseMycreationPublishedRecipeTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tile is the root rather than a child, so there is no ID lookup and no missing-view
    // error; a wrong root type throws ClassCastException instead.
    RecipeTile vRecipeTile = (RecipeTile) rootView;

    return new ViewMyuniverseMycreationPublishedRecipeTileBinding((RecipeTile) rootView,
        vRecipeTile);
  }
}
