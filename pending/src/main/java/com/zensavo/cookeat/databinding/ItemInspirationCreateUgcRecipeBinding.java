/*
 * Wraps the root of the item_inspiration_create_ugc_recipe layout, a RecipeCreationUgcTile, in a
 * ViewBinding with no child fields. The one-argument inflate calls the three-argument one with no
 * parent. That overload inflates the view without attaching it, adds it to the parent only when
 * asked, and hands it to bind, which checks for null and casts it.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.tile.RecipeCreationUgcTile;

public final class ItemInspirationCreateUgcRecipeBinding implements ViewBinding {
  @NonNull
  private final RecipeCreationUgcTile rootView;

  private ItemInspirationCreateUgcRecipeBinding(@NonNull RecipeCreationUgcTile rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeCreationUgcTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationCreateUgcRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationCreateUgcRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always gets the tile; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_inspiration_create_ugc_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationCreateUgcRecipeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInspirationCreateUgcRecipeBinding((RecipeCreationUgcTile) rootView);
  }
}
