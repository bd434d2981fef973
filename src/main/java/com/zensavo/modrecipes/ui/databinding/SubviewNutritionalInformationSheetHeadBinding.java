/*
 * Binds the head section of a nutritional information sheet: a ConstraintLayout root with a
 * button, a start Guideline, two image views and two text views. inflate builds the tree without
 * attaching it, optionally adds it to the given parent, and passes it to bind. bind resolves the
 * six children one by one. It either returns a fully populated instance through the private
 * constructor or throws a NullPointerException naming the first missing id. Callers read the
 * public final fields; nothing here sets text, images or listeners.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class SubviewNutritionalInformationSheetHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btHeadKnowMore;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * ivHeadEtiquettable and ivHeadScore have the same type and differ only by id. Swapping their
   * ids in the layout would bind each field to the other's view without any error.
   */
  @NonNull
  public final AppCompatImageView ivHeadEtiquettable;

  @NonNull
  public final AppCompatImageView ivHeadScore;

  @NonNull
  public final AppCompatTextView tvHeadDescription;

  @NonNull
  public final AppCompatTextView tvHeadSubtitle;

  private SubviewNutritionalInformationSheetHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btHeadKnowMore, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivHeadEtiquettable, @NonNull AppCompatImageView ivHeadScore,
      @NonNull AppCompatTextView tvHeadDescription, @NonNull AppCompatTextView tvHeadSubtitle) {
    this.rootView = rootView;
    this.btHeadKnowMore = btHeadKnowMore;
    this.guidelineStart = guidelineStart;
    this.ivHeadEtiquettable = ivHeadEtiquettable;
    this.ivHeadScore = ivHeadScore;
    this.tvHeadDescription = tvHeadDescription;
    this.tvHeadSubtitle = tvHeadSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewNutritionalInformationSheetHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout attributes from
    // the XML are not turned into layout params, so a caller that adds the view to a container
    // later must supply them there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_nutritional_information_sheet_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewNutritionalInformationSheetHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the code after the labelled block can tell
      // which of the six children was missing.
      id = R.id.btHeadKnowMore;
      AppCompatButton btHeadKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (btHeadKnowMore == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivHeadEtiquettable;
      AppCompatImageView ivHeadEtiquettable = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadEtiquettable == null) {
        break missingId;
      }

      id = R.id.ivHeadScore;
      AppCompatImageView ivHeadScore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScore == null) {
        break missingId;
      }

      id = R.id.tvHeadDescription;
      AppCompatTextView tvHeadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadSubtitle;
      AppCompatTextView tvHeadSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSubtitle == null) {
        break missingId;
      }

      return new SubviewNutritionalInformationSheetHeadBinding((ConstraintLayout) rootView,
          btHeadKnowMore, guidelineStart, ivHeadEtiquettable, ivHeadScore, tvHeadDescription,
          tvHeadSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
