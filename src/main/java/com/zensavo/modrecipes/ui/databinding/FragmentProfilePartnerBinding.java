/*
 * Binds the partner profile layout to typed fields: a back button, an end scroll view, a shimmer
 * header loader, and three start-side views that may or may not exist in the inflated layout. The
 * inflate overloads create the layout and pass its root to bind. bind casts the root to
 * ConstraintLayout, then resolves the required children in order, with the optional ones looked up
 * in between. If a required child is missing, bind throws a NullPointerException that names it. A
 * missing optional child is stored as null, so only llStart, nsvStart and rlStart need null
 * checks.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zensavo.modrecipes.ui.R;

public final class FragmentProfilePartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clProfilePartnerRootView;

  @NonNull
  public final AppCompatImageButton ibBackArrow;

  /**
   * Null when the inflated layout has no view with this id. The same applies to nsvStart and
   * rlStart.
   */
  @Nullable
  public final LinearLayoutCompat llStart;

  @NonNull
  public final NestedScrollView nsvEnd;

  @Nullable
  public final NestedScrollView nsvStart;

  @Nullable
  public final RelativeLayout rlStart;

  @NonNull
  public final ShimmerFrameLayout sflProfilePartnerHeaderLoader;

  private FragmentProfilePartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfilePartnerRootView,
      @NonNull AppCompatImageButton ibBackArrow, @Nullable LinearLayoutCompat llStart,
      @NonNull NestedScrollView nsvEnd, @Nullable NestedScrollView nsvStart,
      @Nullable RelativeLayout rlStart,
      @NonNull ShimmerFrameLayout sflProfilePartnerHeaderLoader) {
    this.rootView = rootView;
    this.clProfilePartnerRootView = clProfilePartnerRootView;
    this.ibBackArrow = ibBackArrow;
    this.llStart = llStart;
    this.nsvEnd = nsvEnd;
    this.nsvStart = nsvStart;
    this.rlStart = rlStart;
    this.sflProfilePartnerHeaderLoader = sflProfilePartnerHeaderLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root rather than the parent. It is
    // attached afterwards only on request, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clProfilePartnerRootView = (ConstraintLayout) rootView;

      id = R.id.ibBackArrow;
      AppCompatImageButton ibBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibBackArrow == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, R.id.llStart);

      id = R.id.nsvEnd;
      NestedScrollView nsvEnd = ViewBindings.findChildViewById(rootView, id);
      if (nsvEnd == null) {
        break missingId;
      }

      // Optional views, may be absent in some layout variants.
      NestedScrollView nsvStart = ViewBindings.findChildViewById(rootView, R.id.nsvStart);
      // Like nsvStart, a missing rlStart leaves its field null and does not stop the binding.
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, R.id.rlStart);

      id = R.id.sflProfilePartnerHeaderLoader;
      ShimmerFrameLayout sflProfilePartnerHeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (sflProfilePartnerHeaderLoader == null) {
        break missingId;
      }

      // Reached once all three required children are found. The root and clProfilePartnerRootView
      // are the same object here.
      return new FragmentProfilePartnerBinding((ConstraintLayout) rootView,
          clProfilePartnerRootView, ibBackArrow, llStart, nsvEnd, nsvStart, rlStart,
          sflProfilePartnerHeaderLoader);
    }
    // id holds the last required id that was tried. For example, if the shimmer loader is missing,
    // the message names sflProfilePartnerHeaderLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
