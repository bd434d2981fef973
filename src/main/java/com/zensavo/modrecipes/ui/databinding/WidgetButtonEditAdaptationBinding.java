/*
 * Binds the layout widget_button_edit_adaptation, a ConstraintLayout holding an icon and a label,
 * to typed fields. Either inflate overload builds the tree and hands it to bind. bind looks up the
 * image view and then the text view, and builds the binding only when both exist. Otherwise it
 * throws NullPointerException naming the missing id.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

/**
 * A view binding class for the layout file R.layout.widget_button_edit_adaptation.
 */
public final class WidgetButtonEditAdaptationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditAdaptation;

  @NonNull
  public final AppCompatTextView tvEditAdaptation;

  private WidgetButtonEditAdaptationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEditAdaptation, @NonNull AppCompatTextView tvEditAdaptation) {
    this.rootView = rootView;
    this.ivEditAdaptation = ivEditAdaptation;
    this.tvEditAdaptation = tvEditAdaptation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonEditAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then used to add the
   * inflated root.
   */
  @NonNull
  public static WidgetButtonEditAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_button_edit_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonEditAdaptationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The image is checked first, so if both children are missing, the error names
    // ivEditAdaptation, not tvEditAdaptation.
    missingId: {
      id = R.id.ivEditAdaptation;
      AppCompatImageView ivEditAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAdaptation == null) {
        break missingId;
      }

      id = R.id.tvEditAdaptation;
      AppCompatTextView tvEditAdaptation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAdaptation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new WidgetButtonEditAdaptationBinding((ConstraintLayout) rootView, ivEditAdaptation,
          tvEditAdaptation);
    }
    // getResourceName gives the package-qualified name of the failing id, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
