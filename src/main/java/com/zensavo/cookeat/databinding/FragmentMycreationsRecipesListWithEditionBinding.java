/*
 * Binds the fragment_mycreations_recipes_list_with_edition layout, with its app bar, recipe list,
 * loading widget, filter-and-sort header and toolbar, to typed fields on one object. inflate
 * creates the tree and delegates to bind. bind resolves each child by id before the private
 * constructor runs, so every field of a returned instance is non-null. The only shared state is
 * the views themselves. The object holds no logic beyond exposing them, and getRoot returns the
 * CoordinatorLayout that callers attach or return as the screen's view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentMycreationsRecipesListWithEditionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final FamiliarRecyclerView frvHome;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMycreationsRecipesListWithEditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull FamiliarRecyclerView frvHome,
      @NonNull LoadingWidget lwRecipes, @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.frvHome = frvHome;
    this.lwRecipes = lwRecipes;
    this.rlRecipesHeader = rlRecipesHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMycreationsRecipesListWithEditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes no parent, so no container supplies layout params, and the caller is
    // responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycreationsRecipesListWithEditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the parent shape layout params without adding
    // the view twice. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mycreations_recipes_list_with_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMycreationsRecipesListWithEditionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found. Views are checked in field order, and only the first absence is reported.
    missingId: {
      id = R.id.abl_recipes;
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
        break missingId;
      }

      id = R.id.frv_home;
      // The list is typed as a FamiliarRecyclerView, and the assignment casts whatever view
      // carries frv_home. A plain RecyclerView under that id would throw ClassCastException rather
      // than the missing-view error.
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
      // Only the presence of a view with rl_recipes_header is checked. Its class must be
      // RecipesFilterSortHeaderLayout or the implicit cast fails.
      RecipesFilterSortHeaderLayout rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type combined
      // with an absent child reports the absent child first.
      return new FragmentMycreationsRecipesListWithEditionBinding((CoordinatorLayout) rootView,
          ablRecipes, frvHome, lwRecipes, rlRecipesHeader, toolbar);
    }
    // getResourceName maps the int id back to a package:type/entry string. For example, a missing
    // toolbar reports a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
