/*
 * Binds the fragment_my_fridge_summary layout to typed fields, one of which is a nested binding
 * for the header. Inflation always goes through bind, which checks the required children one after
 * another. It throws a NullPointerException naming the first missing ID. The header view is
 * wrapped in SubviewMyfridgeSummaryHeaderBinding during that walk, so callers reach its contents
 * through the header field.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;

public final class FragmentMyFridgeSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablSearchHome;

  @NonNull
  public final AppCompatButton btShowRecipe;

  /**
   * Unlike the other fields, this is a binding object rather than a view, built from the child
   * whose ID is header.
   */
  @NonNull
  public final SubviewMyfridgeSummaryHeaderBinding header;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvSelectedIngredients;

  private FragmentMyFridgeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablSearchHome, @NonNull AppCompatButton btShowRecipe,
      @NonNull SubviewMyfridgeSummaryHeaderBinding header, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvSelectedIngredients) {
    this.rootView = rootView;
    this.ablSearchHome = ablSearchHome;
    this.btShowRecipe = btShowRecipe;
    this.header = header;
    this.pbLoading = pbLoading;
    this.rvSelectedIngredients = rvSelectedIngredients;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFridgeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFridgeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; it is added to parent only when attachToParent is true, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_fridge_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFridgeSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ablSearchHome;
      AppBarLayout ablSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (ablSearchHome == null) {
        break missingId;
      }

      id = R.id.btShowRecipe;
      AppCompatButton btShowRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btShowRecipe == null) {
        break missingId;
      }

      id = R.id.header;
      // Only presence is checked here; the view is then handed to the nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called as soon as the header view is found, ahead of the pbLoading and
      // rvSelectedIngredients checks.
      SubviewMyfridgeSummaryHeaderBinding headerBinding = SubviewMyfridgeSummaryHeaderBinding.bind(header);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvSelectedIngredients;
      RecyclerView rvSelectedIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedIngredients == null) {
        break missingId;
      }

      // The incoming root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMyFridgeSummaryBinding((ConstraintLayout) rootView, ablSearchHome,
          btShowRecipe, headerBinding, pbLoading, rvSelectedIngredients);
    }
    // Example: with pbLoading absent, the walk stops at the fourth ID, and the exception message
    // ends with that ID's resource name, for instance package:id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
