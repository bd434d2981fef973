/*
 * Binds a LinearLayout root to seven required child views: an app bar, two buttons, a header
 * image, a filter container, a loading area and a toolbar. The inflate overloads create the tree
 * from the layout resource and pass it to bind. bind looks up each view by ID and either returns a
 * fully populated instance or throws, naming the first view it could not find.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;

public final class FragmentSearchRecipesFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final AppCompatButton btFragmentSearchResetFilters;

  @NonNull
  public final AppCompatButton btSeeRecipes;

  @NonNull
  public final AppCompatImageView ivFragmentSearchHeader;

  @NonNull
  public final LinearLayout llFragmentSearchFilterContainer;

  @NonNull
  public final RelativeLayout rlSearchLoading;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchRecipesFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull AppCompatButton btFragmentSearchResetFilters,
      @NonNull AppCompatButton btSeeRecipes, @NonNull AppCompatImageView ivFragmentSearchHeader,
      @NonNull LinearLayout llFragmentSearchFilterContainer,
      @NonNull RelativeLayout rlSearchLoading, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abl = abl;
    this.btFragmentSearchResetFilters = btFragmentSearchResetFilters;
    this.btSeeRecipes = btSeeRecipes;
    this.ivFragmentSearchHeader = ivFragmentSearchHeader;
    this.llFragmentSearchFilterContainer = llFragmentSearchFilterContainer;
    this.rlSearchLoading = rlSearchLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no layout parameters from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the addView below is the single attach. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_recipes_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipesFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break exits with id equal to the view that was not
    // found. Lookups stop at the first failure, so later missing views go unreported until that
    // one is fixed.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.btFragmentSearchResetFilters;
      AppCompatButton btFragmentSearchResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btFragmentSearchResetFilters == null) {
        break missingId;
      }

      id = R.id.btSeeRecipes;
      AppCompatButton btSeeRecipes = ViewBindings.findChildViewById(rootView, id);
      if (btSeeRecipes == null) {
        break missingId;
      }

      id = R.id.ivFragmentSearchHeader;
      AppCompatImageView ivFragmentSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSearchHeader == null) {
        break missingId;
      }

      id = R.id.llFragmentSearchFilterContainer;
      LinearLayout llFragmentSearchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentSearchFilterContainer == null) {
        break missingId;
      }

      id = R.id.rlSearchLoading;
      RelativeLayout rlSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLoading == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by FragmentSearchRecipesBinding. The search runs
      // only under this rootView, so the two layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups found a view. A root that is not a LinearLayout fails
      // the cast with ClassCastException.
      return new FragmentSearchRecipesFiltersBinding((LinearLayout) rootView, abl,
          btFragmentSearchResetFilters, btSeeRecipes, ivFragmentSearchHeader,
          llFragmentSearchFilterContainer, rlSearchLoading, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the exception message names the
    // layout ID and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
