/*
 * Gives typed access to the views of a header layout whose ConstraintLayout root contains a
 * background image, a RelativeLayout of header content, a Toolbar and a title text view. inflate
 * creates the view tree detached and hands it to bind. bind looks each child up by id, stops at
 * the first one not found and reports that id's resource name in a NullPointerException. Unlike
 * the sibling bindings, the root is also stored a second time in the relativeLayout field, so
 * relativeLayout and getRoot() return the same object.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class SubviewMyfridgeSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * Holds the root view, not a child found by id. Changing the root's type in the layout breaks
   * both this field and getRoot().
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlHeaderContent;

  @NonNull
  public final Toolbar tbMyfridge;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SubviewMyfridgeSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackground, @NonNull ConstraintLayout relativeLayout,
      @NonNull RelativeLayout rlHeaderContent, @NonNull Toolbar tbMyfridge,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.relativeLayout = relativeLayout;
    this.rlHeaderContent = rlHeaderContent;
    this.tbMyfridge = tbMyfridge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewMyfridgeSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewMyfridgeSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subview_myfridge_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewMyfridgeSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root layout itself is bound as relativeLayout
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // The root was already cast above, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the remaining three ids are checked, rather than with the
      // missing-id message.
      id = R.id.rlHeaderContent;
      RelativeLayout rlHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderContent == null) {
        break missingId;
      }

      id = R.id.tbMyfridge;
      Toolbar tbMyfridge = ViewBindings.findChildViewById(rootView, id);
      if (tbMyfridge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SubviewMyfridgeSummaryHeaderBinding((ConstraintLayout) rootView, ivBackground,
          relativeLayout, rlHeaderContent, tbMyfridge, tvTitle);
    }
    // id still holds the last id tried. For example, if tbMyfridge is absent, the message names
    // R.id.tbMyfridge in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
