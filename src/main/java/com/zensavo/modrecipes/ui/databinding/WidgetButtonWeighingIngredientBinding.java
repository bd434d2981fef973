/*
 * Binds the layout widget_button_weighing_ingredient, a ConstraintLayout holding an icon and a
 * label, to typed fields. Either inflate overload creates the tree and passes it to bind. bind
 * finds the image view and then the text view, and builds the binding only when both exist.
 * Otherwise it throws NullPointerException naming the missing id.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * A view binding class for the layout file R.layout.widget_button_weighing_ingredient.
 */
public final class WidgetButtonWeighingIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeighing;

  @NonNull
  public final AppCompatTextView tvWeighing;

  private WidgetButtonWeighingIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeighing, @NonNull AppCompatTextView tvWeighing) {
    this.rootView = rootView;
    this.ivWeighing = ivWeighing;
    this.tvWeighing = tvWeighing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonWeighingIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the inflated root is added to it
   * before binding.
   */
  @NonNull
  public static WidgetButtonWeighingIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_button_weighing_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonWeighingIngredientBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The image view is looked up first, so if both children are missing the error names
    // iv_weighing rather than tv_weighing.
    missingId: {
      id = R.id.iv_weighing;
      AppCompatImageView ivWeighing = ViewBindings.findChildViewById(rootView, id);
      if (ivWeighing == null) {
        break missingId;
      }

      id = R.id.tv_weighing;
      AppCompatTextView tvWeighing = ViewBindings.findChildViewById(rootView, id);
      if (tvWeighing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new WidgetButtonWeighingIngredientBinding((ConstraintLayout) rootView, ivWeighing,
          tvWeighing);
    }
    // Reached only through a break, so id is the failed lookup, shown in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
