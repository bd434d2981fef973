/*
 * Maps the fragment_my_fridge_recipes_list layout onto typed fields for its app bar, recipe list,
 * loading and header views. Both inflate overloads funnel into bind, which checks each required ID
 * in declaration order. It returns a binding only once all six are found. The root is a
 * ConstraintLayout, and it is a different view from the CoordinatorLayout child stored in cl.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentMyFridgeRecipesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  /**
   * Looked up among the root's descendants, so this is a CoordinatorLayout nested inside the
   * ConstraintLayout root rather than the root.
   */
  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final FamiliarRecyclerView frvHome;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMyFridgeRecipesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull CoordinatorLayout cl,
      @NonNull FamiliarRecyclerView frvHome, @NonNull LoadingWidget lwRecipes,
      @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.cl = cl;
    this.frvHome = frvHome;
    this.lwRecipes = lwRecipes;
    this.rlRecipesHeader = rlRecipesHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFridgeRecipesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFridgeRecipesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout parameters during inflation; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_fridge_recipes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFridgeRecipesListBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so at the break id still names the view that was
    // not found, and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.abl_recipes;
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.frv_home;
      FamiliarRecyclerView frvHome = ViewBindings.findChildViewById(rootView, id);
      if (frvHome == null) {
        break missingId;
      }

      id = R.id.lw_recipes;
      LoadingWidget lwRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lwRecipes == null) {
        break missingId;
      }

      id = R.id.rl_recipes_header;
      RecipesFilterSortHeaderLayout rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant with this ID in child order, so a layout
      // that reused the toolbar ID in two places would bind the first one it meets.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMyFridgeRecipesListBinding((ConstraintLayout) rootView, ablRecipes, cl,
          frvHome, lwRecipes, rlRecipesHeader, toolbar);
    }
    // Example: if every view but lw_recipes is present, the block breaks at the fourth check and
    // the message names lw_recipes; rl_recipes_header and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
