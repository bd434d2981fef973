/*
 * Binds the layout widget_button_shopping_list, a ConstraintLayout holding an icon and a label, to
 * typed fields. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * image view and then the text view, and returns a binding only when both are present. Otherwise
 * it throws NullPointerException naming the first id not found.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * A view binding class for the layout file R.layout.widget_button_shopping_list.
 */
public final class WidgetButtonShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivShoppingList;

  @NonNull
  public final AppCompatTextView tvShoppinglist;

  private WidgetButtonShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivShoppingList, @NonNull AppCompatTextView tvShoppinglist) {
    this.rootView = rootView;
    this.ivShoppingList = ivShoppingList;
    this.tvShoppinglist = tvShoppinglist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the inflated root is added to it
   * after binding succeeds.
   */
  @NonNull
  public static WidgetButtonShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_button_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonShoppingListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run image first, then text, so with both children absent the reported id is
    // ivShoppingList.
    missingId: {
      id = R.id.ivShoppingList;
      AppCompatImageView ivShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingList == null) {
        break missingId;
      }

      id = R.id.tv_shoppinglist;
      AppCompatTextView tvShoppinglist = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppinglist == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new WidgetButtonShoppingListBinding((ConstraintLayout) rootView, ivShoppingList,
          tvShoppinglist);
    }
    // id holds whichever lookup failed, and getResourceName expands it to the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
