/*
 * Binds the layout viewholder_sbs_personalized_adaptation, a ConstraintLayout root holding one
 * TileWidget, to typed fields. Either inflate overload builds the tree and hands it to bind. bind
 * finds the tile by id and returns a binding, or throws NullPointerException naming the id when
 * the tile is missing.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.widget.TileWidget;

/**
 * A view binding class for the layout file R.layout.viewholder_sbs_personalized_adaptation.
 */
public final class ViewholderSbsPersonalizedAdaptationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileWidget vTile;

  private ViewholderSbsPersonalizedAdaptationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileWidget vTile) {
    this.rootView = rootView;
    this.vTile = vTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSbsPersonalizedAdaptationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSbsPersonalizedAdaptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the layout root rather than the
    // parent. The parent, which must be non-null when attachToParent is true, gets the view in the
    // next step.
    View root = inflater.inflate(R.layout.viewholder_sbs_personalized_adaptation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSbsPersonalizedAdaptationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vTile;
      TileWidget vTile = ViewBindings.findChildViewById(rootView, id);
      if (vTile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the tile lookup succeeded.
      return new ViewholderSbsPersonalizedAdaptationBinding((ConstraintLayout) rootView, vTile);
    }
    // Only the tile lookup can break out of the block, so this always reports R.id.vTile in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
