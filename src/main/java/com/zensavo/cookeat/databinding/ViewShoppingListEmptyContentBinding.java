/*
 * Gives typed access to the button and image of the view_shopping_list_empty_content layout, and
 * both are required. inflate creates the layout and hands its root to bind, which throws a named
 * error instead of returning a binding with a missing view.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ViewShoppingListEmptyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btShoppingListEmptyAction;

  @NonNull
  public final ImageView ivShoppingListEmptyImage;

  private ViewShoppingListEmptyContentBinding(@NonNull LinearLayout rootView, @NonNull Button btShoppingListEmptyAction, @NonNull ImageView ivShoppingListEmptyImage) {
    this.rootView = rootView;
    this.btShoppingListEmptyAction = btShoppingListEmptyAction;
    this.ivShoppingListEmptyImage = ivShoppingListEmptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself, not the parent, reaches bind. parent
    // still lends its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shopping_list_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListEmptyContentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btShoppingListEmptyAction;
      Button btShoppingListEmptyAction = ViewBindings.findChildViewById(rootView, id);
      if (btShoppingListEmptyAction == null) {
        break missingId;
      }

      // Example: if the button is found but no view has this id, id keeps this value. The
      // exception message is then "Missing required view with ID: " followed by this id's full
      // resource name.
      id = R.id.iv_shopping_list_empty_image;
      ImageView ivShoppingListEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingListEmptyImage == null) {
        break missingId;
      }

      return new ViewShoppingListEmptyContentBinding((LinearLayout) rootView, btShoppingListEmptyAction, ivShoppingListEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
