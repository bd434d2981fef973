/*
 * Binds the core of a presentation panel: a ConstraintLayout root with a Barrier, a redirection
 * button, a do-not-see-anymore checkbox with its label, two icon-and-explanation text view pairs,
 * and a title. Each instance is created only by bind, reached directly or through either inflate
 * overload, and bind requires all nine children to be present under the root. Children are looked
 * up in a fixed sequence. The first null result skips the remaining lookups and the constructor,
 * and raises a NullPointerException carrying that id's resource name. Reading or wiring the
 * checkbox, button and texts is left to callers through the public final fields.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class SubviewPersonalizedAdaptationPresentationCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views in the ConstraintLayout and has no content of its own,
   * yet bind treats it as required like every other child.
   */
  @NonNull
  public final Barrier barIcons;

  @NonNull
  public final AppCompatButton btRedirection;

  /**
   * Holds only the view; the checked state is read from the widget itself, since this class keeps
   * no state beyond its ten references.
   */
  @NonNull
  public final AppCompatCheckBox cbDoNotSeeAnymore;

  @NonNull
  public final AppCompatTextView tvDoNotSeeAnymore;

  @NonNull
  public final AppCompatTextView tvFirstExplanation;

  @NonNull
  public final AppCompatTextView tvFirstIcon;

  @NonNull
  public final AppCompatTextView tvSecondExplanation;

  @NonNull
  public final AppCompatTextView tvSecondIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SubviewPersonalizedAdaptationPresentationCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barIcons, @NonNull AppCompatButton btRedirection,
      @NonNull AppCompatCheckBox cbDoNotSeeAnymore, @NonNull AppCompatTextView tvDoNotSeeAnymore,
      @NonNull AppCompatTextView tvFirstExplanation, @NonNull AppCompatTextView tvFirstIcon,
      @NonNull AppCompatTextView tvSecondExplanation, @NonNull AppCompatTextView tvSecondIcon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.barIcons = barIcons;
    this.btRedirection = btRedirection;
    this.cbDoNotSeeAnymore = cbDoNotSeeAnymore;
    this.tvDoNotSeeAnymore = tvDoNotSeeAnymore;
    this.tvFirstExplanation = tvFirstExplanation;
    this.tvFirstIcon = tvFirstIcon;
    this.tvSecondExplanation = tvSecondExplanation;
    this.tvSecondIcon = tvSecondIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubviewPersonalizedAdaptationPresentationCoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubviewPersonalizedAdaptationPresentationCoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false keeps the parent's layout params on the
    // root, while the addView below stays the single place where the view is attached.
    View root = inflater.inflate(R.layout.subview_personalized_adaptation_presentation_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubviewPersonalizedAdaptationPresentationCoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With nine lookups, the reported id depends on order. If both tvFirstIcon and tvTitle are
      // absent, the checks stop at tvFirstIcon, so only that id appears in the message and tvTitle
      // is never searched.
      id = R.id.barIcons;
      Barrier barIcons = ViewBindings.findChildViewById(rootView, id);
      if (barIcons == null) {
        break missingId;
      }

      id = R.id.btRedirection;
      AppCompatButton btRedirection = ViewBindings.findChildViewById(rootView, id);
      if (btRedirection == null) {
        break missingId;
      }

      id = R.id.cbDoNotSeeAnymore;
      AppCompatCheckBox cbDoNotSeeAnymore = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotSeeAnymore == null) {
        break missingId;
      }

      id = R.id.tvDoNotSeeAnymore;
      AppCompatTextView tvDoNotSeeAnymore = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotSeeAnymore == null) {
        break missingId;
      }

      id = R.id.tvFirstExplanation;
      AppCompatTextView tvFirstExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstExplanation == null) {
        break missingId;
      }

      id = R.id.tvFirstIcon;
      AppCompatTextView tvFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIcon == null) {
        break missingId;
      }

      id = R.id.tvSecondExplanation;
      AppCompatTextView tvSecondExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondExplanation == null) {
        break missingId;
      }

      id = R.id.tvSecondIcon;
      AppCompatTextView tvSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine locals are non-null. The cast of rootView here throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new SubviewPersonalizedAdaptationPresentationCoreBinding((ConstraintLayout) rootView,
          barIcons, btRedirection, cbDoNotSeeAnymore, tvDoNotSeeAnymore, tvFirstExplanation,
          tvFirstIcon, tvSecondExplanation, tvSecondIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
