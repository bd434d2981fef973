/*
 * Wraps the view_shopping_list_loader layout, whose root is itself a ProgressBar with no child
 * views to look up. inflate creates it unattached, adds it to the parent only on request, and
 * passes the root to bind.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;

public final class ViewShoppingListLoaderBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewShoppingListLoaderBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShoppingListLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShoppingListLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shopping_list_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShoppingListLoaderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root that is not a
    // ProgressBar fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewShoppingListLoaderBinding((ProgressBar) rootView);
  }
}
