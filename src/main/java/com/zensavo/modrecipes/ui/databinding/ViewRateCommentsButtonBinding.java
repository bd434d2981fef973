/*
 * Binds the rate and comments button layout, on a LinearLayout root, to a holder with two image
 * views and two text views. inflate builds the view and passes it to bind, which checks the images
 * first and then the texts. bind returns a holder only when all four are present, and otherwise
 * throws for the first id it misses. Both fields of the rate-comments pair are held side by side,
 * so callers can update icon and text through one holder.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class ViewRateCommentsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvRate;

  private ViewRateCommentsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComments,
      @NonNull ImageView ivRate,
      @NonNull TextView tvComments,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivRate = ivRate;
    this.tvComments = tvComments;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateCommentsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateCommentsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. The view is attached by the
    // explicit addView call when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_rate_comments_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateCommentsButtonBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is ivComments, ivRate, tvComments, tvRate. If both tvComments and tvRate
    // are missing, only tvComments is reported.
    missingId: {
      id = R.id.iv_comments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after every child was found.
      return new ViewRateCommentsButtonBinding((LinearLayout) rootView, ivComments, ivRate, tvComments, tvRate);
    }
    // id still holds the lookup that failed, and its full resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
