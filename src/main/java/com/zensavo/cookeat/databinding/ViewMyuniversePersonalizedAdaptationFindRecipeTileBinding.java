/*
 * Wraps the DottedSquareTile root of view_myuniverse_personalized_adaptation_find_recipe_tile in a
 * ViewBinding. inflate produces the view unattached and adds it to parent only on request. bind
 * checks for null, casts the root once and stores it in both rootView and vDottedSquareTile.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.DottedSquareTile;

public final class ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding implements ViewBinding {
  @NonNull
  private final DottedSquareTile rootView;

  /**
   * Identical to rootView; both come from the same cast of the root.
   */
  @NonNull
  public final DottedSquareTile vDottedSquareTile;

  private ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding(
      @NonNull DottedSquareTile rootView, @NonNull DottedSquareTile vDottedSquareTile) {
    this.rootView = rootView;
    this.vDottedSquareTile = vDottedSquareTile;
  }

  @Override
  @NonNull
  public DottedSquareTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated tile itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.view_myuniverse_personalized_adaptation_find_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding bind(
      @NonNull View rootView) {
    // @NonNull alone does not block null at run time, so a null view is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DottedSquareTile vDottedSquareTile = (DottedSquareTile) rootView;

    return new ViewMyuniversePersonalizedAdaptationFindRecipeTileBinding((DottedSquareTile) rootView,
        vDottedSquareTile);
  }
}
