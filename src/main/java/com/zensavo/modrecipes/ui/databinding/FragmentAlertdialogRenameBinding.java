/*
 * Holds typed references to the views of the fragment_alertdialog_rename layout: a
 * ConstraintLayout root, a TextInputEditText and a TextInputLayout. inflate builds the tree and
 * passes it to bind, which looks up both children and throws, naming the first one that is absent.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zensavo.modrecipes.ui.R;

/**
 * The data binding to access the views of the fragment_alertdialog_rename layout.
 */
public final class FragmentAlertdialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etValue;

  @NonNull
  public final TextInputLayout tilRename;

  /**
   * Private; bind is its only caller and passes only views it has confirmed exist.
   */
  private FragmentAlertdialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etValue, @NonNull TextInputLayout tilRename) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tilRename = tilRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches by hand, so bind always gets the
    // layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alertdialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertdialogRenameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // etValue is checked before tilRename, so if both are missing the message names etValue.
    missingId: {
      id = R.id.etValue;
      TextInputEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tilRename;
      TextInputLayout tilRename = ViewBindings.findChildViewById(rootView, id);
      if (tilRename == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAlertdialogRenameBinding((ConstraintLayout) rootView, etValue, tilRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
