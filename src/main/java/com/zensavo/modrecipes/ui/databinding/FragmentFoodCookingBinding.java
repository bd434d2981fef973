/*
 * Holds typed references to the quantity field, image, toolbar and message text of the
 * fragment_food_cooking layout. inflate builds the layout, adds it to the parent only on request,
 * and passes its root to bind. bind finds the four views by id in order and returns the binding,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentFoodCookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFoodCookingQuantity;

  @NonNull
  public final ImageView ivFoodCookingImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFoodCookingMessage;

  private FragmentFoodCookingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFoodCookingQuantity, @NonNull ImageView ivFoodCookingImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvFoodCookingMessage) {
    this.rootView = rootView;
    this.etFoodCookingQuantity = etFoodCookingQuantity;
    this.ivFoodCookingImage = ivFoodCookingImage;
    this.toolbar = toolbar;
    this.tvFoodCookingMessage = tvFoodCookingMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, which bind expects, instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_food_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodCookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_food_cooking_quantity;
      EditText etFoodCookingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etFoodCookingQuantity == null) {
        break missingId;
      }

      id = R.id.iv_food_cooking_image;
      ImageView ivFoodCookingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodCookingImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_food_cooking_message;
      TextView tvFoodCookingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCookingMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root has another type fails here.
      return new FragmentFoodCookingBinding((LinearLayout) rootView, etFoodCookingQuantity,
          ivFoodCookingImage, toolbar, tvFoodCookingMessage);
    }
    // Reached only by a break, with id still set to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
