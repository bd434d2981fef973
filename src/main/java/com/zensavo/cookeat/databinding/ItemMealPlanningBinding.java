/*
 * Binds item_meal_planning, a FrameLayout that shows one recipe: an image, a product badge, a
 * title, duration and yield texts, an overlay view and a more icon. The inflate overloads inflate
 * the layout and pass it to bind. bind looks up the seven children in order and returns a binding
 * only when all of them exist, otherwise it throws naming the first missing id.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ItemMealPlanningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemMore;

  @NonNull
  public final ImageView ivItemRecipeImage;

  @NonNull
  public final ImageView ivItemRecipeProduct;

  @NonNull
  public final TextView tvItemRecipeTitle;

  @NonNull
  public final TextView tvRecipeDuration;

  @NonNull
  public final TextView tvRecipeYield;

  /**
   * This field is typed as the base View, so the layout can use any view class under
   * vItemRecipeOverlay without the typed lookup failing.
   */
  @NonNull
  public final View vItemRecipeOverlay;

  private ItemMealPlanningBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemMore, @NonNull ImageView ivItemRecipeImage, @NonNull ImageView ivItemRecipeProduct, @NonNull TextView tvItemRecipeTitle, @NonNull TextView tvRecipeDuration, @NonNull TextView tvRecipeYield, @NonNull View vItemRecipeOverlay) {
    this.rootView = rootView;
    this.ivItemMore = ivItemMore;
    this.ivItemRecipeImage = ivItemRecipeImage;
    this.ivItemRecipeProduct = ivItemRecipeProduct;
    this.tvItemRecipeTitle = tvItemRecipeTitle;
    this.tvRecipeDuration = tvRecipeDuration;
    this.tvRecipeYield = tvRecipeYield;
    this.vItemRecipeOverlay = vItemRecipeOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while still returning the item root. The item is attached by hand only when asked, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_meal_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every call searches the whole tree again. A binding built once and kept with the view avoids
   * repeating the seven lookups.
   */
  @NonNull
  public static ItemMealPlanningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the fields: ivItemMore, ivItemRecipeImage, ivItemRecipeProduct,
      // tvItemRecipeTitle, tvRecipeDuration, tvRecipeYield, vItemRecipeOverlay. For example, if
      // the title and the overlay are both missing, the error names tvItemRecipeTitle.
      id = R.id.ivItemMore;
      ImageView ivItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMore == null) {
        break missingId;
      }

      id = R.id.ivItemRecipeImage;
      ImageView ivItemRecipeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecipeImage == null) {
        break missingId;
      }

      id = R.id.ivItemRecipeProduct;
      ImageView ivItemRecipeProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecipeProduct == null) {
        break missingId;
      }

      id = R.id.tvItemRecipeTitle;
      TextView tvItemRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeTitle == null) {
        break missingId;
      }

      // The duration and yield texts are separate views with their own ids. Each one gets its own
      // null check.
      id = R.id.tvRecipeDuration;
      TextView tvRecipeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDuration == null) {
        break missingId;
      }

      id = R.id.tvRecipeYield;
      TextView tvRecipeYield = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeYield == null) {
        break missingId;
      }

      id = R.id.vItemRecipeOverlay;
      // Because this lookup asks for a View, any class passes here. Only a missing id can make it
      // fail.
      View vItemRecipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vItemRecipeOverlay == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked and runs after all lookups. An item root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemMealPlanningBinding((FrameLayout) rootView, ivItemMore, ivItemRecipeImage, ivItemRecipeProduct, tvItemRecipeTitle, tvRecipeDuration, tvRecipeYield, vItemRecipeOverlay);
    }
    // id holds the id left by the lookup that failed, and it is turned into its package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
