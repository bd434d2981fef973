/*
 * Binds the fragment_onboardingv2_features layout, with its next and skip buttons, scroll
 * container, header texts and three tile widgets, to typed fields on one object. The inflate
 * overloads produce the tree from that layout and pass it to bind. bind checks each required id in
 * order and constructs the object only when all are present, so no field can be null. clContainer
 * is not searched for. It is the ConstraintLayout root itself, so it and getRoot return the same
 * object. Failures surface as a NullPointerException naming the first absent id, or as
 * ClassCastException when a view or the root has an unexpected class.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.TileWidget;

public final class FragmentOnboardingv2FeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatImageButton btSkip;

  /**
   * clContainer always refers to the root ConstraintLayout, because bind takes it from rootView
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvWelcomeMessage;

  @NonNull
  public final TileWidget vFirstTile;

  @NonNull
  public final TileWidget vSecondTile;

  @NonNull
  public final TileWidget vThirdTile;

  private FragmentOnboardingv2FeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatImageButton btSkip,
      @NonNull ConstraintLayout clContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvWelcomeMessage,
      @NonNull TileWidget vFirstTile, @NonNull TileWidget vSecondTile,
      @NonNull TileWidget vThirdTile) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.clContainer = clContainer;
    this.nestedScrollView = nestedScrollView;
    this.tvHeader = tvHeader;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vFirstTile = vFirstTile;
    this.vSecondTile = vSecondTile;
    this.vThirdTile = vThirdTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout params, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the view is added by hand when attachToParent
    // is true. That path throws at addView if parent is null.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2FeaturesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was not found.
    // Later views are not examined after the first failure.
    missingId: {
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btSkip;
      // The skip control is assigned as an AppCompatImageButton while next is an AppCompatButton.
      // The implicit casts make each lookup fail if the layout uses a different class under that
      // id.
      AppCompatImageButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      // The root is cast here, between the child lookups. For example, with a FrameLayout root in
      // which btNext and btSkip exist, bind throws ClassCastException at this line without
      // checking nestedScrollView or the tiles.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      AppCompatTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.vFirstTile;
      // The three tile lookups differ only by id. Each must resolve to a TileWidget, or the
      // assignment throws ClassCastException instead of the missing-view error.
      TileWidget vFirstTile = ViewBindings.findChildViewById(rootView, id);
      if (vFirstTile == null) {
        break missingId;
      }

      id = R.id.vSecondTile;
      TileWidget vSecondTile = ViewBindings.findChildViewById(rootView, id);
      if (vSecondTile == null) {
        break missingId;
      }

      id = R.id.vThirdTile;
      TileWidget vThirdTile = ViewBindings.findChildViewById(rootView, id);
      if (vThirdTile == null) {
        break missingId;
      }

      // All eight child lookups have succeeded by this point, and the root cast is known to
      // succeed because clContainer already required it.
      return new FragmentOnboardingv2FeaturesBinding((ConstraintLayout) rootView, btNext, btSkip,
          clContainer, nestedScrollView, tvHeader, tvWelcomeMessage, vFirstTile, vSecondTile,
          vThirdTile);
    }
    // getResourceName converts the stored int id into a package:type/entry string. For example, an
    // absent vThirdTile yields a message ending in id/vThirdTile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
