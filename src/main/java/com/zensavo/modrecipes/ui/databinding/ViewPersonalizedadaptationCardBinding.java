/*
 * Binds the personalized adaptation card layout to a holder with its one lock image, on a
 * LinearLayout root. inflate hands the inflated root to bind, which either finds the lock image or
 * throws an error that names its id.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewPersonalizedadaptationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  private ViewPersonalizedadaptationCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalizedadaptationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalizedadaptationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. That
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.view_personalizedadaptation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalizedadaptationCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block exits to the error path only when the lock
    // image is absent.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new ViewPersonalizedadaptationCardBinding((LinearLayout) rootView, ivLock);
    }
    // Because id was set before the lookup, the missing lock's resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
