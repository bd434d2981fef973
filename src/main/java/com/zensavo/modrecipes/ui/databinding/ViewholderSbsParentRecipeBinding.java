/*
 * Binds the layout viewholder_sbs_parent_recipe, a LinearLayoutCompat root around one
 * RecipeDetailRelatedRecipeTile child, to typed fields. The inflate overloads build the tree and
 * pass it to bind. bind looks up the tile by id and throws NullPointerException naming that id if
 * it is absent.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;
import com.zensavo.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile;

/**
 * A view binding class for the layout file R.layout.viewholder_sbs_parent_recipe.
 */
public final class ViewholderSbsParentRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecipeDetailRelatedRecipeTile vTile;

  private ViewholderSbsParentRecipeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecipeDetailRelatedRecipeTile vTile) {
    this.rootView = rootView;
    this.vTile = vTile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSbsParentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSbsParentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. Attaching happens next,
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.viewholder_sbs_parent_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSbsParentRecipeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vTile;
      RecipeDetailRelatedRecipeTile vTile = ViewBindings.findChildViewById(rootView, id);
      if (vTile == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, even after the tile was
      // found.
      return new ViewholderSbsParentRecipeBinding((LinearLayoutCompat) rootView, vTile);
    }
    // Reached only when the tile lookup failed, so the message names R.id.vTile by its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
