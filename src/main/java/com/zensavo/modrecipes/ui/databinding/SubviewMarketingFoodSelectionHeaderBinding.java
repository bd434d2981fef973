/*
 * Wraps an inflated header layout, a ConstraintLayout root holding a CoordinatorLayout, a
 * FloatingSearchView and a Toolbar, in an object whose public final fields give typed access to
 * those children. Both inflate overloads lead into bind, and bind is the only caller of the
 * private constructor, so every instance has all three children present and non-null. bind looks
 * each child up by id beneath the root. On the first lookup that returns null, it throws with the
 * resource name of that id instead of returning a partial binding.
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

import com.arlib.floatingsearchview.FloatingSearchView;
import com.zensavo.modrecipes.ui.R;

public final class SubviewMarketingFoodSelectionHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View object that was passed to bind,
   * after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clMyFridgeIngredientSelection;

  @NonNull
  public final FloatingSearchView fsvSearchView;

  @NonNull
  public final Toolbar toolbar;

  private SubviewMarketingFoodSelectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clMyFridgeIngredientSelection,
      @NonNull FloatingSearchView fsvSearchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clMyFridgeIngredientSelection = clMyFridgeIngredientSelection;
    this.fsvSearchView = fsvSearchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewMarketingFoodSelectionHeaderBinding inflate(@NonNull
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewMarketingFoodSelectionHeaderBinding inflate(@NonNull
      LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is always deferred to the check below, so a true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.subview_marketing_food_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewMarketingFoodSelectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_my_fridge_ingredient_selection;
      CoordinatorLayout clMyFridgeIngredientSelection = ViewBindings.findChildViewById(rootView, id);
      if (clMyFridgeIngredientSelection == null) {
        break missingId;
      }

      id = R.id.fsvSearchView;
      FloatingSearchView fsvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fsvSearchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SubviewMarketingFoodSelectionHeaderBinding((ConstraintLayout) rootView,
          clMyFridgeIngredientSelection, fsvSearchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
