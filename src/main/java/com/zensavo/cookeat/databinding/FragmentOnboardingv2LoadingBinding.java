/*
 * Binds the fragment_onboardingv2_loading layout to an object holding its content container and
 * header view. The inflate overloads create the tree and delegate to bind. bind requires both ids
 * to be present, and the root to be a ConstraintLayout, before building the object, so the fields
 * are never null.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView;

public final class FragmentOnboardingv2LoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ApplianceSelectionV3GenericHeaderView vHeader;

  private FragmentOnboardingv2LoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentContainer,
      @NonNull ApplianceSelectionV3GenericHeaderView vHeader) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the returned root has no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContentContainer is itself a ConstraintLayout found as a child by id. It is distinct
      // from the root, which has the same type but is not searched for.
      id = R.id.clContentContainer;
      ConstraintLayout clContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContentContainer == null) {
        break missingId;
      }

      // The found view is cast to ApplianceSelectionV3GenericHeaderView on assignment, so a
      // different class under vHeader throws ClassCastException rather than the missing-view
      // error.
      id = R.id.vHeader;
      ApplianceSelectionV3GenericHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      return new FragmentOnboardingv2LoadingBinding((ConstraintLayout) rootView,
          clContentContainer, vHeader);
    }
    // id still holds whichever of the two lookups returned null. For example, a tree lacking
    // vHeader reports a name ending in id/vHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
