/*
 * Binds fragment_shopping_list_master: a CoordinatorLayout with a collapsing toolbar, a header
 * image, a nested scroll view and three included sub-layouts for the empty, loading and content
 * states. inflate ends in bind. bind finds the three direct views, then finds each included
 * layout's root and wraps it in that layout's own binding class. The whole binding is built only
 * after all six lookups succeed, and the first failing lookup decides the error.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensavo.cookeat.R;

public final class FragmentShoppingListMasterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlShoppingListMaster;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final NestedScrollView shoppingListNestedScrollView;

  /**
   * This field is another binding object, not a view. Its own fields give access to the views
   * inside the included empty-state layout.
   */
  @NonNull
  public final ViewShoppingListEmptyContentBinding viewShoppingListEmptyContent;

  @NonNull
  public final ViewShoppingListLoaderBinding viewShoppingListLoader;

  @NonNull
  public final ViewShoppingListMasterContentBinding viewShoppingListMasterContent;

  private FragmentShoppingListMasterBinding(@NonNull CoordinatorLayout rootView, @NonNull CollapsingToolbarLayout ctlShoppingListMaster, @NonNull ImageView ivHeader, @NonNull NestedScrollView shoppingListNestedScrollView, @NonNull ViewShoppingListEmptyContentBinding viewShoppingListEmptyContent, @NonNull ViewShoppingListLoaderBinding viewShoppingListLoader, @NonNull ViewShoppingListMasterContentBinding viewShoppingListMasterContent) {
    this.rootView = rootView;
    this.ctlShoppingListMaster = ctlShoppingListMaster;
    this.ivHeader = ivHeader;
    this.shoppingListNestedScrollView = shoppingListNestedScrollView;
    this.viewShoppingListEmptyContent = viewShoppingListEmptyContent;
    this.viewShoppingListLoader = viewShoppingListLoader;
    this.viewShoppingListMasterContent = viewShoppingListMasterContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the CoordinatorLayout root that bind casts. The
    // root is attached by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three plain views are checked first, in the order toolbar, header image, scroll view.
      // A missing toolbar is reported even if the later views are missing too.
      id = R.id.ctlShoppingListMaster;
      CollapsingToolbarLayout ctlShoppingListMaster = ViewBindings.findChildViewById(rootView, id);
      if (ctlShoppingListMaster == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.shoppingListNestedScrollView;
      NestedScrollView shoppingListNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListNestedScrollView == null) {
        break missingId;
      }

      id = R.id.viewShoppingListEmptyContent;
      // The included layout is found by the id given to its include, as a plain View, because its
      // concrete root type belongs to the nested binding.
      View viewShoppingListEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListEmptyContent == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that layout's own
      // children. This runs before the next include is looked up, so the nested bind for the empty
      // state runs first, then the loader, then the content.
      ViewShoppingListEmptyContentBinding binding_viewShoppingListEmptyContent = ViewShoppingListEmptyContentBinding.bind(viewShoppingListEmptyContent);

      id = R.id.viewShoppingListLoader;
      View viewShoppingListLoader = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListLoader == null) {
        break missingId;
      }
      // The loader binding is built only after the empty-state binding succeeded, because each
      // nested bind runs inline in sequence.
      ViewShoppingListLoaderBinding binding_viewShoppingListLoader = ViewShoppingListLoaderBinding.bind(viewShoppingListLoader);

      id = R.id.viewShoppingListMasterContent;
      View viewShoppingListMasterContent = ViewBindings.findChildViewById(rootView, id);
      if (viewShoppingListMasterContent == null) {
        break missingId;
      }
      // This is the last nested binding. After it, all six fields are non-null.
      ViewShoppingListMasterContentBinding binding_viewShoppingListMasterContent = ViewShoppingListMasterContentBinding.bind(viewShoppingListMasterContent);

      // The root is cast unchecked. A root that is not a CoordinatorLayout throws
      // ClassCastException, but only after every lookup and nested bind above has already run.
      return new FragmentShoppingListMasterBinding((CoordinatorLayout) rootView, ctlShoppingListMaster, ivHeader, shoppingListNestedScrollView, binding_viewShoppingListEmptyContent, binding_viewShoppingListLoader, binding_viewShoppingListMasterContent);
    }
    // Only the outer lookups break to this point. id names the first of them that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
