/*
 * Binds fragment_onboardingv2_migrate_loading, a ConstraintLayout that holds a brand image and a
 * Lottie loader. inflate goes through bind, which checks the two children in a fixed order and
 * throws on the first one that is absent. The root view is exposed twice: as rootView through
 * getRoot, and as the public clContentContainer field.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.zensavo.cookeat.R;

public final class FragmentOnboardingv2MigrateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final LottieAnimationView loader;

  private FragmentOnboardingv2MigrateLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContentContainer, @NonNull AppCompatImageView imgBrand, @NonNull LottieAnimationView loader) {
    this.rootView = rootView;
    this.clContentContainer = clContentContainer;
    this.imgBrand = imgBrand;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater, so bind receives the layout root and
    // not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_migrate_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2MigrateLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than searched for.
      // findChildViewById only looks below the root and would never match the root's own id. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clContentContainer = (ConstraintLayout) rootView;

      // If both img_brand and loader are missing, the error names img_brand, because it is checked
      // first.
      id = R.id.img_brand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The same root object fills both rootView and clContentContainer.
      return new FragmentOnboardingv2MigrateLoadingBinding((ConstraintLayout) rootView, clContentContainer, imgBrand, loader);
    }
    // id still holds the id of the lookup that failed, and it is turned into its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
