/*
 * Wraps the fragment_bottom_sheet_actions layout, whose root LinearLayout is the only view
 * exposed. No child lookups happen, so bind fails only on a null view or a root of another type.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensavo.modrecipes.ui.R;

/**
 * The data binding to access the views of the fragment_bottom_sheet_actions layout.
 */
public final class FragmentBottomSheetActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both fields refer to the root.
   */
  @NonNull
  public final LinearLayout clRoot;

  private FragmentBottomSheetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetActionsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // returned. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout clRoot = (LinearLayout) rootView;

    return new FragmentBottomSheetActionsBinding((LinearLayout) rootView, clRoot);
  }
}
