/*
 * Wraps the content_recipe_detail_sbs layout, whose root is itself the RecyclerView for the detail
 * steps, so binding needs no child lookups. Both inflate overloads end in bind, which rejects a
 * null view, casts the root, and stores it as both the root and rvDetailSteps.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

import java.util.Objects;

public final class ContentRecipeDetailSbsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDetailSteps;

  private ContentRecipeDetailSbsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvDetailSteps) {
    this.rootView = rootView;
    this.rvDetailSteps = rvDetailSteps;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipeDetailSbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeDetailSbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_recipe_detail_sbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeDetailSbsBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A root of any
    // other view type fails at the cast that follows.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView rvDetailSteps = (RecyclerView) rootView;

    return new ContentRecipeDetailSbsBinding((RecyclerView) rootView, rvDetailSteps);
  }
}
