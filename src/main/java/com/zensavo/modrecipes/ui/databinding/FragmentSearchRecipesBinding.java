/*
 * Finds eight required child views under a CoordinatorLayout root and keeps them in final public
 * fields for the screen code. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and then calls bind. bind is the only caller of the private constructor, so
 * every instance holds views that were found non-null. If any lookup finds nothing, bind stops
 * with an exception that names the missing ID.
 */
package com.zensavo.modrecipes.ui.databinding;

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

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;
import com.zensavo.modrecipes.ui.recipes.header.RecipesFilterSortHeaderLayoutV2;
import com.zensavo.modrecipes.ui.search.recipes.ingredients.widget.RecipesSelectedIngredientWidget;

public final class FragmentSearchRecipesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRecipes;

  @NonNull
  public final CoordinatorLayout clMyFridgeIngredientSelection;

  @NonNull
  public final FamiliarRecyclerView frvHome;

  @NonNull
  public final FloatingSearchView fsvSearch;

  @NonNull
  public final LoadingWidget lwRecipes;

  @NonNull
  public final RecipesFilterSortHeaderLayoutV2 rlRecipesHeader;

  @NonNull
  public final RecipesSelectedIngredientWidget rlRecipesIngredientSelected;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so that the only way to get an instance is through bind, after each argument has been
   * checked.
   */
  private FragmentSearchRecipesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRecipes, @NonNull CoordinatorLayout clMyFridgeIngredientSelection,
      @NonNull FamiliarRecyclerView frvHome, @NonNull FloatingSearchView fsvSearch,
      @NonNull LoadingWidget lwRecipes, @NonNull RecipesFilterSortHeaderLayoutV2 rlRecipesHeader,
      @NonNull RecipesSelectedIngredientWidget rlRecipesIngredientSelected,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ablRecipes = ablRecipes;
    this.clMyFridgeIngredientSelection = clMyFridgeIngredientSelection;
    this.frvHome = frvHome;
    this.fsvSearch = fsvSearch;
    this.lwRecipes = lwRecipes;
    this.rlRecipesHeader = rlRecipesHeader;
    this.rlRecipesIngredientSelected = rlRecipesIngredientSelected;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters from, so the root
    // is returned unattached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater, so the single addView below is
    // the only attach. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before the lookup, so a break leaves id holding the
    // ID that failed. The checks run in the order written, so if several views are absent, only
    // the first one is reported.
    missingId: {
      id = R.id.abl_recipes;
      // Returns null when no view under rootView carries this ID. The result is taken as the
      // declared type without a check, so a view of another class with this ID fails with
      // ClassCastException.
      AppBarLayout ablRecipes = ViewBindings.findChildViewById(rootView, id);
      if (ablRecipes == null) {
        break missingId;
      }

      id = R.id.cl_my_fridge_ingredient_selection;
      CoordinatorLayout clMyFridgeIngredientSelection = ViewBindings.findChildViewById(rootView, id);
      if (clMyFridgeIngredientSelection == null) {
        break missingId;
      }

      id = R.id.frv_home;
      FamiliarRecyclerView frvHome = ViewBindings.findChildViewById(rootView, id);
      if (frvHome == null) {
        break missingId;
      }

      id = R.id.fsv_search;
      FloatingSearchView fsvSearch = ViewBindings.findChildViewById(rootView, id);
      if (fsvSearch == null) {
        break missingId;
      }

      id = R.id.lw_recipes;
      LoadingWidget lwRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lwRecipes == null) {
        break missingId;
      }

      id = R.id.rl_recipes_header;
      RecipesFilterSortHeaderLayoutV2 rlRecipesHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesHeader == null) {
        break missingId;
      }

      id = R.id.rl_recipes_ingredient_selected;
      RecipesSelectedIngredientWidget rlRecipesIngredientSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipesIngredientSelected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast also requires the root itself to
      // be a CoordinatorLayout.
      return new FragmentSearchRecipesBinding((CoordinatorLayout) rootView, ablRecipes,
          clMyFridgeIngredientSelection, frvHome, fsvSearch, lwRecipes, rlRecipesHeader,
          rlRecipesIngredientSelected, toolbar);
    }
    // Turns the numeric ID into its full resource name, such as the package, then id/toolbar, for
    // R.id.toolbar. The String local shares its name with the block label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
