/*
 * Binds the editable recipes list screen to typed fields under a CoordinatorLayout root: an app
 * bar, a FamiliarRecyclerView, a loading widget, a ContentLoadingProgressBar, a filter and sort
 * header and a toolbar. inflate creates the tree and passes the root to bind, which requires all
 * six children. A missing child stops binding with a NullPointerException naming it, so callers
 * never receive a partly filled instance.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

/**
 * Uses the same ids as other bindings in this package (abl_recipes, frv_home, lw_recipes,
 * rl_recipes_header, toolbar), so an R.id value alone does not tell which screen a view belongs
 * to; the layout passed to inflate decides that.
 */
public final class FragmentRecipesListWithEditionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final FamiliarRecyclerView frvHome;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final ContentLoadingProgressBar pbWaitingLoading;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRecipesListWithEditionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull FamiliarRecyclerView frvHome,
      @NonNull LoadingWidget lwRecipes, @NonNull ContentLoadingProgressBar pbWaitingLoading,
      @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.frvHome = frvHome;
    this.lwRecipes = lwRecipes;
    this.pbWaitingLoading = pbWaitingLoading;
    this.rlRecipesHeader = rlRecipesHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, comes back and can be passed to
    // bind. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recipes_list_with_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesListWithEditionBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in declaration order, and after a break id holds the first missing view's id.
    // For example, it is R.id.pbWaitingLoading when the progress bar is absent but the app bar,
    // list and loading widget were found.
    missingId: {
      id = R.id.abl_recipes;
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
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

      id = R.id.pbWaitingLoading;
      ContentLoadingProgressBar pbWaitingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWaitingLoading == null) {
        break missingId;
      }

      id = R.id.rl_recipes_header;
      RecipesFilterSortHeaderLayout rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a layout whose top view is not a
      // CoordinatorLayout.
      return new FragmentRecipesListWithEditionBinding((CoordinatorLayout) rootView, ablRecipes,
          frvHome, lwRecipes, pbWaitingLoading, rlRecipesHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
