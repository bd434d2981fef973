/*
 * Holds typed references to the views of the fragment_bottom_sheet_notebooks layout under a
 * LinearLayout root: a ConstraintLayout, a CardView, a FrameLayout, an image view and a text view.
 * inflate builds the tree and passes it to bind, which checks five children in order. bind throws,
 * naming the first absent id, so the private constructor only ever receives non-null views.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * The data binding to access the views of the fragment_bottom_sheet_notebooks layout.
 */
public final class FragmentBottomSheetNotebooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ConstraintLayout in the layout; a view of another class with this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cvBottomsheetHeader;

  @NonNull
  public final CardView cvBottomsheetIndicator;

  @NonNull
  public final FrameLayout flBottomsheetChildContainer;

  @NonNull
  public final AppCompatImageView ivBottomsheetAdd;

  @NonNull
  public final AppCompatTextView tvYieldActivityTitle;

  /**
   * Private; reached only through bind, after all five lookups succeed.
   */
  private FragmentBottomSheetNotebooksBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cvBottomsheetHeader, @NonNull CardView cvBottomsheetIndicator,
      @NonNull FrameLayout flBottomsheetChildContainer, @NonNull AppCompatImageView ivBottomsheetAdd,
      @NonNull AppCompatTextView tvYieldActivityTitle) {
    this.rootView = rootView;
    this.cvBottomsheetHeader = cvBottomsheetHeader;
    this.cvBottomsheetIndicator = cvBottomsheetIndicator;
    this.flBottomsheetChildContainer = flBottomsheetChildContainer;
    this.ivBottomsheetAdd = ivBottomsheetAdd;
    this.tvYieldActivityTitle = tvYieldActivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetNotebooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot produce layout params for the root, so its layout_
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetNotebooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_notebooks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetNotebooksBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // Each failed lookup breaks out of this block with id still set. The throw below therefore
    // reports the first missing view in this order: cv_bottomsheet_header,
    // cv_bottomsheet_indicator, fl_bottomsheet_child_container, iv_bottomsheet_add,
    // tvYieldActivityTitle.
    missingId: {
      id = R.id.cv_bottomsheet_header;
      ConstraintLayout cvBottomsheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomsheetHeader == null) {
        break missingId;
      }

      id = R.id.cv_bottomsheet_indicator;
      CardView cvBottomsheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomsheetIndicator == null) {
        break missingId;
      }

      id = R.id.fl_bottomsheet_child_container;
      FrameLayout flBottomsheetChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomsheetChildContainer == null) {
        break missingId;
      }

      id = R.id.iv_bottomsheet_add;
      AppCompatImageView ivBottomsheetAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomsheetAdd == null) {
        break missingId;
      }

      id = R.id.tvYieldActivityTitle;
      AppCompatTextView tvYieldActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldActivityTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentBottomSheetNotebooksBinding((LinearLayout) rootView, cvBottomsheetHeader,
          cvBottomsheetIndicator, flBottomsheetChildContainer, ivBottomsheetAdd,
          tvYieldActivityTitle);
    }
    // Converts the numeric id to its full resource name, so the message says which view is
    // missing, for example one ending in id/iv_bottomsheet_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
