/*
 * Binds the fragment_notebook_detail layout, whose root is a CoordinatorLayout rather than the
 * ConstraintLayout roots of the other bindings in this package. Both inflate overloads end in
 * bind, which confirms that seven required descendants exist before building the binding. The
 * first one not found aborts the walk, and its ID goes into the exception message. Fields are
 * final and assigned once in the private constructor, so the binding is fixed to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayout;

public final class FragmentNotebookDetailBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and bind casts the incoming view to
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final FamiliarRecyclerView frvHome;

  @NonNull
  public final LoadingWidget lwRecipes;

  /**
   * A ContentLoadingProgressBar kept apart from the LoadingWidget in lwRecipes; bind requires both
   * to be present.
   */
  @NonNull
  public final ContentLoadingProgressBar pbWaitingLoading;

  @NonNull
  public final RecipesFilterSortHeaderLayout rlRecipesHeader;

  @NonNull
  public final RecyclerView rvNotebookFilterProduct;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotebookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull FamiliarRecyclerView frvHome,
      @NonNull LoadingWidget lwRecipes, @NonNull ContentLoadingProgressBar pbWaitingLoading,
      @NonNull RecipesFilterSortHeaderLayout rlRecipesHeader,
      @NonNull RecyclerView rvNotebookFilterProduct, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.frvHome = frvHome;
    this.lwRecipes = lwRecipes;
    this.pbWaitingLoading = pbWaitingLoading;
    this.rlRecipesHeader = rlRecipesHeader;
    this.rvNotebookFilterProduct = rvNotebookFilterProduct;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies layout parameters only; attachment happens
    // afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notebook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: abl_recipes, frv_home, lw_recipes, pbWaitingLoading,
    // rl_recipes_header, rvNotebookFilterProduct, toolbar. The first null stops the walk.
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

      id = R.id.rvNotebookFilterProduct;
      RecyclerView rvNotebookFilterProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvNotebookFilterProduct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any other type, including the ConstraintLayout used by the other bindings here,
      // fails this cast with ClassCastException.
      return new FragmentNotebookDetailBinding((CoordinatorLayout) rootView, ablRecipes, frvHome,
          lwRecipes, pbWaitingLoading, rlRecipesHeader, rvNotebookFilterProduct, toolbar);
    }
    // Example: if only rvNotebookFilterProduct is missing, six lookups run, the sixth breaks with
    // id at that ID, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
