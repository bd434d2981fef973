/*
 * Binds the item_account_choice layout, whose root is a CardView, and exposes its constraint
 * layout, arrow icon and email text view as fields. inflate builds the view tree and passes it to
 * bind. bind looks up each child by ID in order, then either builds the binding or throws an
 * exception that names the first ID it could not find. The card itself is exposed both through
 * getRoot and as cvAccountItem.
 */
package com.zensavo.cookeat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.cookeat.R;

public final class ItemAccountChoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAccountItem;

  @NonNull
  public final CardView cvAccountItem;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  private ItemAccountChoiceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAccountItem, @NonNull CardView cvAccountItem,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvUserEmail) {
    this.rootView = rootView;
    this.clAccountItem = clAccountItem;
    this.cvAccountItem = cvAccountItem;
    this.ivArrow = ivArrow;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChoiceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // A labelled block lets each failed lookup break out to the shared error path below; reaching
    // the return inside the block means every view was found.
    missingId: {
      id = R.id.cl_account_item;
      ConstraintLayout clAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (clAccountItem == null) {
        break missingId;
      }

      // cvAccountItem is the root itself, not a child, so it needs no lookup and cannot be
      // missing.
      CardView cvAccountItem = (CardView) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      AppCompatTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      return new ItemAccountChoiceBinding((CardView) rootView, clAccountItem, cvAccountItem,
          ivArrow, tvUserEmail);
    }
    // Reached only after a break; for example, if tv_user_email is absent, id still holds
    // R.id.tv_user_email and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
