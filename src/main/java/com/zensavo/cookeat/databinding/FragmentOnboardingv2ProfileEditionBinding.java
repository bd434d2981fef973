/*
 * Binds fragment_onboardingv2_profile_edition, a NestedScrollView holding a header, a guest count
 * tile, an excluded foods tile and a skip button. inflate leads into bind, which resolves the four
 * children in a fixed order, aborting at the first one that is missing. The scroll root is exposed
 * both as the private rootView, returned by getRoot, and as the public nsvContent.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView;
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView;

public final class FragmentOnboardingv2ProfileEditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btSkip;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final DislikedFoodDeclarationExcludedFoodsView vExcludedFoodsTile;

  @NonNull
  public final OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile;

  @NonNull
  public final ApplianceSelectionV3GenericHeaderView vHeader;

  private FragmentOnboardingv2ProfileEditionBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton btSkip, @NonNull NestedScrollView nsvContent, @NonNull DislikedFoodDeclarationExcludedFoodsView vExcludedFoodsTile, @NonNull OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile, @NonNull ApplianceSelectionV3GenericHeaderView vHeader) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.nsvContent = nsvContent;
    this.vExcludedFoodsTile = vExcludedFoodsTile;
    this.vGuestCountTile = vGuestCountTile;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout rather than the parent. The
    // view is added by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboardingv2_profile_edition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingv2ProfileEditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btSkip is checked first. If it and any later view are both missing, the message names
      // btSkip alone.
      id = R.id.btSkip;
      AppCompatButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      // nsvContent is the root itself, taken by a cast instead of a lookup, because
      // findChildViewById only searches below the root. If the root is not a NestedScrollView,
      // this throws ClassCastException. That happens only after btSkip was found, since the cast
      // comes second.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      // These three views are custom classes from this app and from a separate module.
      // findChildViewById returns whatever view has the id, so a layout that puts a different
      // class under that id fails with a ClassCastException rather than the missing-view error.
      id = R.id.vExcludedFoodsTile;
      DislikedFoodDeclarationExcludedFoodsView vExcludedFoodsTile = ViewBindings.findChildViewById(rootView, id);
      if (vExcludedFoodsTile == null) {
        break missingId;
      }

      id = R.id.vGuestCountTile;
      OnBoardingV2ProfileEditionGuestCountTile vGuestCountTile = ViewBindings.findChildViewById(rootView, id);
      if (vGuestCountTile == null) {
        break missingId;
      }

      id = R.id.vHeader;
      ApplianceSelectionV3GenericHeaderView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView and nsvContent are the same object.
      return new FragmentOnboardingv2ProfileEditionBinding((NestedScrollView) rootView, btSkip, nsvContent, vExcludedFoodsTile, vGuestCountTile, vHeader);
    }
    // id holds the id of the failed lookup, and it is expanded to its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
