/*
 * Binds the view_my_creations_recipes_list_share_recipe_tile layout, a LinearLayout root that
 * contains a DottedSquareTile. inflate creates the view tree, and bind finds the tile by ID below
 * the root. If the tile is absent, bind throws a NullPointerException naming that ID instead of
 * returning a binding.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.DottedSquareTile;

public final class ViewMyCreationsRecipesListShareRecipeTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike rootView, this is a child found by ID, so it is a different view from the LinearLayout.
   */
  @NonNull
  public final DottedSquareTile vDottedSquareTile;

  private ViewMyCreationsRecipesListShareRecipeTileBinding(@NonNull LinearLayout rootView,
      @NonNull DottedSquareTile vDottedSquareTile) {
    this.rootView = rootView;
    this.vDottedSquareTile = vDottedSquareTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyCreationsRecipesListShareRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyCreationsRecipesListShareRecipeTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_creations_recipes_list_share_recipe_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyCreationsRecipesListShareRecipeTileBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.vDottedSquareTile;
      // A null result means no view under the root has the vDottedSquareTile ID, which sends
      // control to the error below.
      DottedSquareTile vDottedSquareTile = ViewBindings.findChildViewById(rootView, id);
      if (vDottedSquareTile == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing tile is reported before a root of the
      // wrong type would be.
      return new ViewMyCreationsRecipesListShareRecipeTileBinding((LinearLayout) rootView,
          vDottedSquareTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
