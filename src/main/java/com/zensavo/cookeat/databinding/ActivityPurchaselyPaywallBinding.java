/*
 * Wraps the activity_purchasely_paywall layout: a FrameLayout root with one required child,
 * flContainer. The inflate overloads inflate the layout and hand it to bind. bind checks that the
 * child exists, then builds the object.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

/**
 * Typed handles to the views of activity_purchasely_paywall: flContainer holds the paywall view.
 */
public final class ActivityPurchaselyPaywallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPurchaselyPaywallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaselyPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaselyPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout rather than the parent. The
    // view is then attached by hand when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchasely_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaselyPaywallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast without a check, so binding any view whose root is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityPurchaselyPaywallBinding((FrameLayout) rootView, flContainer);
    }
    // The labeled block jumps here when the lookup fails. id still holds R.id.fl_container, and it
    // is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
