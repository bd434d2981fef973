/*
 * Binds the item_kitchenware_block_recipe layout, whose root is a RecipeTile. inflate creates the
 * view unattached and adds it to parent when asked. bind then casts the root and stores it twice,
 * as rootView and as vRecipeTileKitchenwareDetails.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.cookeat.R;
import com.zensavo.modrecipes.ui.widget.tile.RecipeTile;

public final class ItemKitchenwareBlockRecipeBinding implements ViewBinding {
  @NonNull
  private final RecipeTile rootView;

  /**
   * Refers to the same RecipeTile as rootView, so changes made through either field act on one
   * view.
   */
  @NonNull
  public final RecipeTile vRecipeTileKitchenwareDetails;

  private ItemKitchenwareBlockRecipeBinding(@NonNull RecipeTile rootView,
      @NonNull RecipeTile vRecipeTileKitchenwareDetails) {
    this.rootView = rootView;
    this.vRecipeTileKitchenwareDetails = vRecipeTileKitchenwareDetails;
  }

  @Override
  @NonNull
  public RecipeTile getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kitchenware_block_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitchenwareBlockRecipeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the root itself is this tile, so bind can fail only on a null view
    // or on one that is not a RecipeTile.
    RecipeTile vRecipeTileKitchenwareDetails = (RecipeTile) rootView;

    return new ItemKitchenwareBlockRecipeBinding((RecipeTile) rootView,
        vRecipeTileKitchenwareDetails);
  }
}
