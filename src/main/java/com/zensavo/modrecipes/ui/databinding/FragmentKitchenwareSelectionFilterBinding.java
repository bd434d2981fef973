/*
 * Gives typed access to the views of the fragment_kitchenware_selection_filter layout, so callers
 * do not repeat ID lookups. Both inflate overloads build the view tree and then call bind, and a
 * caller can also pass an already-inflated root to bind directly. bind looks up seven required
 * child views in a fixed order and builds an instance only when every one is found. Otherwise it
 * throws and names the first absent ID. Each field is final and set once in the private
 * constructor, so a binding always refers to the tree it was built from.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zensavo.modrecipes.ui.R;

public final class FragmentKitchenwareSelectionFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btKitchenwareValidate;

  @NonNull
  public final AppCompatImageView ivDividerMyKitchenware;

  @NonNull
  public final CardView myKitchenwareCardview;

  @NonNull
  public final RecyclerView rvKitchenware;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFragFilterMyKitchenware;

  private FragmentKitchenwareSelectionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btKitchenwareValidate,
      @NonNull AppCompatImageView ivDividerMyKitchenware, @NonNull CardView myKitchenwareCardview,
      @NonNull RecyclerView rvKitchenware, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvFragFilterMyKitchenware) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btKitchenwareValidate = btKitchenwareValidate;
    this.ivDividerMyKitchenware = ivDividerMyKitchenware;
    this.myKitchenwareCardview = myKitchenwareCardview;
    this.rvKitchenware = rvKitchenware;
    this.toolbar = toolbar;
    this.tvFragFilterMyKitchenware = tvFragFilterMyKitchenware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitchenwareSelectionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's XML layout parameters are not
    // resolved against any parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKitchenwareSelectionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies layout parameters, and attaching
    // is done separately below. When attachToParent is true, parent must be non-null, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_kitchenware_selection_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitchenwareSelectionFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed check breaks out with id still set to that
    // ID, which is how the error below names the exact missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bt_kitchenware_validate;
      AppCompatButton btKitchenwareValidate = ViewBindings.findChildViewById(rootView, id);
      if (btKitchenwareValidate == null) {
        break missingId;
      }

      id = R.id.iv_divider_my_kitchenware;
      AppCompatImageView ivDividerMyKitchenware = ViewBindings.findChildViewById(rootView, id);
      if (ivDividerMyKitchenware == null) {
        break missingId;
      }

      id = R.id.my_kitchenware_cardview;
      CardView myKitchenwareCardview = ViewBindings.findChildViewById(rootView, id);
      if (myKitchenwareCardview == null) {
        break missingId;
      }

      id = R.id.rv_kitchenware;
      RecyclerView rvKitchenware = ViewBindings.findChildViewById(rootView, id);
      if (rvKitchenware == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_frag_filter_my_kitchenware;
      AppCompatTextView tvFragFilterMyKitchenware = ViewBindings.findChildViewById(rootView, id);
      if (tvFragFilterMyKitchenware == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new FragmentKitchenwareSelectionFilterBinding((ConstraintLayout) rootView, appBarLayout,
          btKitchenwareValidate, ivDividerMyKitchenware, myKitchenwareCardview, rvKitchenware,
          toolbar, tvFragFilterMyKitchenware);
    }
    // Example: if rv_kitchenware were absent, id still equals R.id.rv_kitchenware, so
    // getResourceName returns a package:id/rv_kitchenware style name, and the message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
