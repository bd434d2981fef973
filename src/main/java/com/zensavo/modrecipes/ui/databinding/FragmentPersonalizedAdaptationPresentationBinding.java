/*
 * Binds the personalized adaptation presentation layout: a close button, an optional illustration
 * image, and an included core sub-layout exposed as its own nested binding. The inflate overloads
 * create the layout and hand its root to bind. bind requires the close button and the core view,
 * and the illustration may be absent. A missing required view raises a NullPointerException that
 * names it. A missing illustration only leaves ivIllustration null, so callers must null-check
 * that one field.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentPersonalizedAdaptationPresentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * Null whenever the inflated layout contains no view with this id. It is the only field that can
   * be null.
   */
  @Nullable
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final SubviewPersonalizedAdaptationPresentationCoreBinding vCore;

  private FragmentPersonalizedAdaptationPresentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose, @Nullable AppCompatImageView ivIllustration,
      @NonNull SubviewPersonalizedAdaptationPresentationCoreBinding vCore) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivIllustration = ivIllustration;
    this.vCore = vCore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is what gets returned, then added by hand when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_personalized_adaptation_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalizedAdaptationPresentationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.ibClose;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, R.id.ivIllustration);

      id = R.id.vCore;
      View vCore = ViewBindings.findChildViewById(rootView, id);
      if (vCore == null) {
        break missingId;
      }
      // Binds the core sub-layout as soon as its view is found. An exception from this nested bind
      // propagates straight out of this method.
      SubviewPersonalizedAdaptationPresentationCoreBinding vCoreBinding = SubviewPersonalizedAdaptationPresentationCoreBinding.bind(vCore);

      return new FragmentPersonalizedAdaptationPresentationBinding((ConstraintLayout) rootView, ibClose,
          ivIllustration, vCoreBinding);
    }
    // For example, if the close button is missing, id is still R.id.ibClose, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
