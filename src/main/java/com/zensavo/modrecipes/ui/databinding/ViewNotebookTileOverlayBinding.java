/*
 * Binds the overlay layout, whose root is a FrameLayout, to a holder with its two image views.
 * Both inflate methods inflate the layout and then pass its root to bind, which checks the two
 * children in a fixed order. The first missing child aborts with an exception that carries the
 * resource's full name. The holder gives access to the children only through its fields, and to
 * the root only through getRoot.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewNotebookTileOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecipeInNotebookBookmark;

  @NonNull
  public final ImageView ivRecipeInNotebookOverlayOpacityBorder;

  private ViewNotebookTileOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecipeInNotebookBookmark,
      @NonNull ImageView ivRecipeInNotebookOverlayOpacityBorder) {
    this.rootView = rootView;
    this.ivRecipeInNotebookBookmark = ivRecipeInNotebookBookmark;
    this.ivRecipeInNotebookOverlayOpacityBorder = ivRecipeInNotebookOverlayOpacityBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotebookTileOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotebookTileOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and the view is added
    // separately below. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_notebook_tile_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotebookTileOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block. If the bookmark
    // image is missing, the opacity border is never searched for.
    missingId: {
      id = R.id.iv_recipe_in_notebook_bookmark;
      ImageView ivRecipeInNotebookBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeInNotebookBookmark == null) {
        break missingId;
      }

      id = R.id.iv_recipe_in_notebook_overlay_opacity_border;
      ImageView ivRecipeInNotebookOverlayOpacityBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeInNotebookOverlayOpacityBorder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children were found. A root of any other
      // type throws ClassCastException instead of the missing-view error.
      return new ViewNotebookTileOverlayBinding((FrameLayout) rootView, ivRecipeInNotebookBookmark, ivRecipeInNotebookOverlayOpacityBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
