/*
 * Holds typed references to the action image, background image, chip text and title of an
 * item_image_cell_list cell, whose root is a CardView. inflate builds the cell detached, adds it
 * to the parent only when asked, and passes it to bind. bind finds the four views by id and
 * returns the binding, or throws a NullPointerException naming the first missing one.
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

public final class ItemImageCellListBinding implements ViewBinding {
  /**
   * Typed CardView, the type that bind casts the root to and getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCellAction;

  @NonNull
  public final ImageView ivCellBackground;

  @NonNull
  public final TextView tvCellChip;

  @NonNull
  public final TextView tvCellTitle;

  private ItemImageCellListBinding(@NonNull CardView rootView, @NonNull ImageView ivCellAction,
      @NonNull ImageView ivCellBackground, @NonNull TextView tvCellChip,
      @NonNull TextView tvCellTitle) {
    this.rootView = rootView;
    this.ivCellAction = ivCellAction;
    this.ivCellBackground = ivCellBackground;
    this.tvCellChip = tvCellChip;
    this.tvCellTitle = tvCellTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent with attachToParent false lets the cell take layout parameters from it
   * without being added, which leaves placement to the caller.
   */
  @NonNull
  public static ItemImageCellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_cell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCellListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cell_action;
      ImageView ivCellAction = ViewBindings.findChildViewById(rootView, id);
      if (ivCellAction == null) {
        break missingId;
      }

      id = R.id.iv_cell_background;
      ImageView ivCellBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCellBackground == null) {
        break missingId;
      }

      id = R.id.tv_cell_chip;
      TextView tvCellChip = ViewBindings.findChildViewById(rootView, id);
      if (tvCellChip == null) {
        break missingId;
      }

      id = R.id.tv_cell_title;
      TextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast.
      return new ItemImageCellListBinding((CardView) rootView, ivCellAction, ivCellBackground,
          tvCellChip, tvCellTitle);
    }
    // Reached by a break from the block, while id still holds the failed lookup. For example, the
    // message ends in id/tv_cell_chip when the chip is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
