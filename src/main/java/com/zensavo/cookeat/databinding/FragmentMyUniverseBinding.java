/*
 * Binds the views of the fragment_my_universe layout to public fields of one object, so a screen
 * with a header, settings entry, tabs and a pager can use them without its own lookups. The
 * inflate overloads create the tree from that layout and pass it to bind. bind looks up each id in
 * a fixed order and builds the instance only once all nine are found, so no field is ever null. A
 * tree that lacks any of them yields a NullPointerException naming the first absent id, and a root
 * that is not a CoordinatorLayout yields a ClassCastException.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.loading.LoadingWidget;

public final class FragmentMyUniverseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablMyUniverse;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final LoadingWidget lwMyUniverse;

  @NonNull
  public final TabLayout tabMyUniverse;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPagerUniverse;

  private FragmentMyUniverseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablMyUniverse, @NonNull CardView cvSettings,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivSettings,
      @NonNull LoadingWidget lwMyUniverse, @NonNull TabLayout tabMyUniverse,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPagerUniverse) {
    this.rootView = rootView;
    this.ablMyUniverse = ablMyUniverse;
    this.cvSettings = cvSettings;
    this.ivHeader = ivHeader;
    this.ivSettings = ivSettings;
    this.lwMyUniverse = lwMyUniverse;
    this.tabMyUniverse = tabMyUniverse;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPagerUniverse = viewPagerUniverse;
  }

  /**
   * The ViewBinding return type is narrowed to CoordinatorLayout, so callers can use
   * coordinator-specific calls on the root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params, and the caller must attach
    // getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params even when attachToParent is false. The manual addView
    // runs only on a true flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUniverseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first null. Only that first
    // absent id is reported, even if several are missing.
    missingId: {
      id = R.id.ablMyUniverse;
      AppBarLayout ablMyUniverse = ViewBindings.findChildViewById(rootView, id);
      if (ablMyUniverse == null) {
        break missingId;
      }

      id = R.id.cvSettings;
      CardView cvSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvSettings == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // A view with the right id but a different class throws ClassCastException here, not the
      // missing-view error. The two AppCompatImageView lookups differ only by id.
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.lwMyUniverse;
      LoadingWidget lwMyUniverse = ViewBindings.findChildViewById(rootView, id);
      if (lwMyUniverse == null) {
        break missingId;
      }

      id = R.id.tabMyUniverse;
      TabLayout tabMyUniverse = ViewBindings.findChildViewById(rootView, id);
      if (tabMyUniverse == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerUniverse;
      ViewPager viewPagerUniverse = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerUniverse == null) {
        break missingId;
      }

      // All nine views are checked before this point, which is what lets the constructor's
      // parameters be marked non-null.
      return new FragmentMyUniverseBinding((CoordinatorLayout) rootView, ablMyUniverse, cvSettings,
          ivHeader, ivSettings, lwMyUniverse, tabMyUniverse, tvSubtitle, tvTitle,
          viewPagerUniverse);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable. For example, a tree without tvTitle reports a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
