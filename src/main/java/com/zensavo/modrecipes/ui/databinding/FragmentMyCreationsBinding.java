/*
 * Gives typed access to the fragment_my_creations layout, whose only required child is a
 * RecyclerView. Both inflate overloads delegate to bind, which throws and names rv_my_creations if
 * that list is absent.
 */
package com.zensavo.modrecipes.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modrecipes.ui.R;

public final class FragmentMyCreationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyCreations;

  private FragmentMyCreationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyCreations) {
    this.rootView = rootView;
    this.rvMyCreations = rvMyCreations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCreationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_creations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCreationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.rv_my_creations when the break is taken, so
      // that is always the name reported below.
      id = R.id.rv_my_creations;
      RecyclerView rvMyCreations = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCreations == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMyCreationsBinding((ConstraintLayout) rootView, rvMyCreations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
