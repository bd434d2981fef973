/*
 * Binds the recipe creator layout, whose root is a CardView, to a holder with two image views and
 * two text views. The root is also exposed as cvRoot. inflate inflates the layout and calls bind
 * on its root. bind takes the root as the card first, then finds the arrow, icon, description and
 * title in that order, and throws for the first one that is missing. Callers can reach the card
 * either through getRoot or through cvRoot and get the same view.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

import java.util.Objects;

public final class ViewRecipeDetailCreatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, assigned from the same root cast in bind. It is not a
   * separate child view found by id.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ibCreatorArrow;

  @NonNull
  public final ImageView ivCreatorIcon;

  @NonNull
  public final TextView tvCreatorDescription;

  @NonNull
  public final TextView tvCreatorTitle;

  private ViewRecipeDetailCreatorBinding(@NonNull CardView rootView,
      @NonNull CardView cvRoot,
      @NonNull ImageView ibCreatorArrow,
      @NonNull ImageView ivCreatorIcon,
      @NonNull TextView tvCreatorDescription,
      @NonNull TextView tvCreatorTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ibCreatorArrow = ibCreatorArrow;
    this.ivCreatorIcon = ivCreatorIcon;
    this.tvCreatorDescription = tvCreatorDescription;
    this.tvCreatorTitle = tvCreatorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but left unattached. It is added only
    // when attachToParent is true, and a null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.view_recipe_detail_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeDetailCreatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child would be reported.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ib_creator_arrow;
      ImageView ibCreatorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibCreatorArrow == null) {
        break missingId;
      }

      id = R.id.iv_creator_icon;
      ImageView ivCreatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorIcon == null) {
        break missingId;
      }

      id = R.id.tv_creator_description;
      TextView tvCreatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorDescription == null) {
        break missingId;
      }

      id = R.id.tv_creator_title;
      TextView tvCreatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorTitle == null) {
        break missingId;
      }

      // rootView is cast again here, which gives the same object as cvRoot. The holder's rootView
      // and cvRoot fields therefore always refer to one view.
      return new ViewRecipeDetailCreatorBinding((CardView) rootView, cvRoot, ibCreatorArrow, ivCreatorIcon, tvCreatorDescription, tvCreatorTitle);
    }
    // The arrow, icon, description and title ids are tried in that order, and id names whichever
    // one was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
