/*
 * Binds the views of the fragment_dialog_ugc layout: a ConstraintLayout root, a loading Group, a
 * ProgressBar, a message text and two action texts. Both inflate variants end in bind. bind checks
 * the five children in a fixed order and throws on the first one it cannot find. The finished
 * binding exposes each child as a non-null final field.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentDialogUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a view in the hierarchy, so it is found by id like the
   * other children.
   */
  @NonNull
  public final Group groupLoading;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeAction;

  @NonNull
  public final TextView positiveAction;

  private FragmentDialogUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLoading, @NonNull ProgressBar loading, @NonNull TextView message,
      @NonNull TextView negativeAction, @NonNull TextView positiveAction) {
    this.rootView = rootView;
    this.groupLoading = groupLoading;
    this.loading = loading;
    this.message = message;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; attaching, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_ugc, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at addView, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUgcBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The order is groupLoading, loading, message, negativeAction, positiveAction. For example,
      // if both message and positiveAction were absent, the exception would name message, because
      // that check runs first.
      id = R.id.groupLoading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeAction;
      TextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positiveAction;
      TextView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      // All five lookups succeeded, and the root is cast to ConstraintLayout, which fails for any
      // other root type.
      return new FragmentDialogUgcBinding((ConstraintLayout) rootView, groupLoading, loading,
          message, negativeAction, positiveAction);
    }
    // id holds the failed lookup, and its resource name makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
