/*
 * Binds the recipe times layout to a holder with three image views and four text views. These
 * cover cooking, preparation, rest and total, and total has no image. inflate puts the layout into
 * the given parent and binds that parent, so the parent is the holder's root. bind checks the
 * images first and then the texts. It returns the holder only after all seven were found, and
 * otherwise throws naming the first missing id. The ids are camel case, for example ivTimeCooking,
 * unlike the snake case ids of the other layouts.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewRecipeDetailTimesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTimeCooking;

  @NonNull
  public final ImageView ivTimePreparation;

  @NonNull
  public final ImageView ivTimeRest;

  @NonNull
  public final TextView tvTimeCooking;

  @NonNull
  public final TextView tvTimePreparation;

  @NonNull
  public final TextView tvTimeRest;

  @NonNull
  public final TextView tvTimeTotal;

  private ViewRecipeDetailTimesBinding(@NonNull View rootView,
      @NonNull ImageView ivTimeCooking,
      @NonNull ImageView ivTimePreparation,
      @NonNull ImageView ivTimeRest,
      @NonNull TextView tvTimeCooking,
      @NonNull TextView tvTimePreparation,
      @NonNull TextView tvTimeRest,
      @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.ivTimeCooking = ivTimeCooking;
    this.ivTimePreparation = ivTimePreparation;
    this.ivTimeRest = ivTimeRest;
    this.tvTimeCooking = tvTimeCooking;
    this.tvTimePreparation = tvTimePreparation;
    this.tvTimeRest = tvTimeRest;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailTimesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time, so a null parent is refused here
    // with an exception labeled parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no flag attaches the views to parent, so they become its
    // children.
    inflater.inflate(R.layout.view_recipe_detail_times, parent);
    // The caller's parent is bound as the root, so getRoot returns that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewRecipeDetailTimesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivTimeCooking, ivTimePreparation, ivTimeRest, then the four texts. If ivTimeRest
    // and tvTimeTotal are both absent, only ivTimeRest is named.
    missingId: {
      id = R.id.ivTimeCooking;
      ImageView ivTimeCooking = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCooking == null) {
        break missingId;
      }

      id = R.id.ivTimePreparation;
      ImageView ivTimePreparation = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePreparation == null) {
        break missingId;
      }

      id = R.id.ivTimeRest;
      ImageView ivTimeRest = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeRest == null) {
        break missingId;
      }

      id = R.id.tvTimeCooking;
      TextView tvTimeCooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCooking == null) {
        break missingId;
      }

      id = R.id.tvTimePreparation;
      TextView tvTimePreparation = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePreparation == null) {
        break missingId;
      }

      id = R.id.tvTimeRest;
      TextView tvTimeRest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRest == null) {
        break missingId;
      }

      // tvTimeTotal is the only field without a matching image, and it is looked up last.
      id = R.id.tvTimeTotal;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so any parent type is
      // accepted.
      return new ViewRecipeDetailTimesBinding(rootView, ivTimeCooking, ivTimePreparation, ivTimeRest, tvTimeCooking, tvTimePreparation, tvTimeRest, tvTimeTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
