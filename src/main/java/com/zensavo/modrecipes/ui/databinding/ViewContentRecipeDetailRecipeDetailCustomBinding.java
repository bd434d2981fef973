/*
 * Binds a layout with no views reached by id, so bind only checks that a root was given and casts
 * it to FrameLayout. The inflate overloads inflate it detached, attach it on request and pass its
 * root to bind.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

import java.util.Objects;

/**
 * Binds view_content_recipe_detail_recipe_detail_custom: the app's own blocks at the bottom of the recipe detail content.
 */
public final class ViewContentRecipeDetailRecipeDetailCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewContentRecipeDetailRecipeDetailCustomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_content_recipe_detail_recipe_detail_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentRecipeDetailRecipeDetailCustomBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView; there are no ids to
    // look up.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than FrameLayout fails this cast.
    return new ViewContentRecipeDetailRecipeDetailCustomBinding((FrameLayout) rootView);
  }
}
