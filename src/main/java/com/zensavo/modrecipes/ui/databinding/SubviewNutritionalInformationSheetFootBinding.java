/*
 * Binds the foot section of a nutritional information sheet: a ConstraintLayout root holding a
 * start Guideline, a TabLayout, a title text view and a ViewPager2. Construction runs through
 * inflate, which inflates the root detached and then optionally attaches it, and then through
 * bind. bind resolves the four children by id in a fixed order and throws on the first absent one.
 * This class only holds the references; connecting the tabs to the pager is left to callers.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zensavo.modrecipes.ui.R;

public final class SubviewNutritionalInformationSheetFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only takes part in constraint layout and draws nothing. It is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TabLayout tlFoot;

  @NonNull
  public final AppCompatTextView tvFootTitle;

  @NonNull
  public final ViewPager2 vpFoot;

  private SubviewNutritionalInformationSheetFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull TabLayout tlFoot,
      @NonNull AppCompatTextView tvFootTitle, @NonNull ViewPager2 vpFoot) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.tlFoot = tlFoot;
    this.tvFootTitle = tvFootTitle;
    this.vpFoot = vpFoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewNutritionalInformationSheetFootBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetFootBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_nutritional_information_sheet_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the earliest
      // one, guidelineStart before tlFoot and so on.
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.tlFoot;
      TabLayout tlFoot = ViewBindings.findChildViewById(rootView, id);
      if (tlFoot == null) {
        break missingId;
      }

      id = R.id.tvFootTitle;
      AppCompatTextView tvFootTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFootTitle == null) {
        break missingId;
      }

      id = R.id.vpFoot;
      ViewPager2 vpFoot = ViewBindings.findChildViewById(rootView, id);
      if (vpFoot == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root of another type therefore
      // throws ClassCastException rather than the missing-id NullPointerException.
      return new SubviewNutritionalInformationSheetFootBinding((ConstraintLayout) rootView,
          guidelineStart, tlFoot, tvFootTitle, vpFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
