/*
 * Holds typed references to the views of the fragment_search_recipe_type_filter layout: a
 * container, a title, a RadioGroup and three radio buttons for all, brand and ugc. The inflate
 * overloads inflate the layout detached, add it to the parent on request, then call bind. bind
 * resolves the six ids one after another and stops at the first that has no view, throwing with
 * its resource name. A returned binding therefore has every field set.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentSearchRecipeTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecipeTypeFiltersContainer;

  @NonNull
  public final RadioButton rbRecipeTypeFilterAll;

  @NonNull
  public final RadioButton rbRecipeTypeFilterBrand;

  @NonNull
  public final RadioButton rbRecipeTypeFilterUgc;

  /**
   * The group is held as its own field besides the three buttons, so callers can work on it as a
   * whole as well as on each button.
   */
  @NonNull
  public final RadioGroup sgRecipeTypeFilter;

  @NonNull
  public final TextView tvRecipeTypeFilterTitle;

  private FragmentSearchRecipeTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecipeTypeFiltersContainer, @NonNull RadioButton rbRecipeTypeFilterAll,
      @NonNull RadioButton rbRecipeTypeFilterBrand, @NonNull RadioButton rbRecipeTypeFilterUgc,
      @NonNull RadioGroup sgRecipeTypeFilter, @NonNull TextView tvRecipeTypeFilterTitle) {
    this.rootView = rootView;
    this.flRecipeTypeFiltersContainer = flRecipeTypeFiltersContainer;
    this.rbRecipeTypeFilterAll = rbRecipeTypeFilterAll;
    this.rbRecipeTypeFilterBrand = rbRecipeTypeFilterBrand;
    this.rbRecipeTypeFilterUgc = rbRecipeTypeFilterUgc;
    this.sgRecipeTypeFilter = sgRecipeTypeFilter;
    this.tvRecipeTypeFilterTitle = tvRecipeTypeFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecipeTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecipeTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater take layout parameters from it while still
    // returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.fragment_search_recipe_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecipeTypeFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view whose lookup ran last.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the
      // container first.
      id = R.id.fl_recipe_type_filters_container;
      FrameLayout flRecipeTypeFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecipeTypeFiltersContainer == null) {
        break missingId;
      }

      id = R.id.rb_recipe_type_filter_all;
      RadioButton rbRecipeTypeFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeTypeFilterAll == null) {
        break missingId;
      }

      id = R.id.rb_recipe_type_filter_brand;
      RadioButton rbRecipeTypeFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeTypeFilterBrand == null) {
        break missingId;
      }

      id = R.id.rb_recipe_type_filter_ugc;
      RadioButton rbRecipeTypeFilterUgc = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeTypeFilterUgc == null) {
        break missingId;
      }

      id = R.id.sg_recipe_type_filter;
      RadioGroup sgRecipeTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (sgRecipeTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_recipe_type_filter_title;
      TextView tvRecipeTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTypeFilterTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root must be a LinearLayout for the
      // cast.
      return new FragmentSearchRecipeTypeFilterBinding((LinearLayout) rootView,
          flRecipeTypeFiltersContainer, rbRecipeTypeFilterAll, rbRecipeTypeFilterBrand,
          rbRecipeTypeFilterUgc, sgRecipeTypeFilter, tvRecipeTypeFilterTitle);
    }
    // For example, without the radio group the message ends with id/sg_recipe_type_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
